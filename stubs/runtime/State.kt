// Stand-in: the files' names for Compose's mutable state types (E.l0_2 and E.IntState implement them).
package runtime

interface StateHolder<T> : androidx.compose.runtime.MutableState<T>

interface MutableState<T> : androidx.compose.runtime.MutableState<T>

interface MutableListState<T> : MutableState<T>

interface MutableIntState : androidx.compose.runtime.MutableState<Int> {
    var intValue: Int
}
