// Stand-in for Compose's snapshot state (not served for Android): one observable value class under the files' names; a change
// recomposes every composition.
package E

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State

interface U0_2<T> : State<T>

interface e0_2<T> : MutableState<T>, U0_2<T>

class l0_2<T>(private var current: T, private val policy: SnapshotMutationPolicy<T>) :
    e0_2<T>, runtime.StateHolder<T>, runtime.MutableListState<T>, state.ObservableValue<T> {
    override var value: T
        get() = current
        set(value) {
            if (!policy.equivalent(current, value)) {
                current = value
                Recomposer.invalidate()
            }
        }
}

/** A float state: g() reads it, h() writes it. */
class h0_2(private var current: Float) : e0_2<Float> {
    fun g(): Float = current
    fun h(value: Float) {
        if (current != value) {
            current = value
            Recomposer.invalidate()
        }
    }
    override var value: Float
        get() = current
        set(value) = h(value)
}

/** An int state. */
class IntState(private var current: Int) : runtime.MutableIntState {
    override var intValue: Int
        get() = current
        set(value) {
            if (current != value) {
                current = value
                Recomposer.invalidate()
            }
        }
    override var value: Int
        get() = current
        set(value) { intValue = value }
}
