// Stand-in: the files' name for an observable Compose state (E.l0_2 implements it).
package state

interface ObservableValue<T> : androidx.compose.runtime.MutableState<T>
