// Stand-in for Compose's snapshot state (not served for Android): observable value classes; a change recomposes every composition.
package E

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutationPolicy

class l0_2<T>(private var current: T, private val policy: SnapshotMutationPolicy<T>) : MutableState<T> {
    override var value: T
        get() = current
        set(value) {
            if (!policy.equivalent(current, value)) {
                current = value
                Recomposer.invalidate()
            }
        }
}

/** A float state. */
class FloatState(private var current: Float) : MutableFloatState {
    override var floatValue: Float
        get() = current
        set(value) {
            if (current != value) {
                current = value
                Recomposer.invalidate()
            }
        }
    override var value: Float
        get() = current
        set(value) { floatValue = value }
}

/** An int state. */
class IntState(private var current: Int) : MutableIntState {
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

/** A long state (the sleep countdown's clock reading). */
class LongState(private var current: Long) : MutableLongState {
    override var longValue: Long
        get() = current
        set(value) {
            if (current != value) {
                current = value
                Recomposer.invalidate()
            }
        }
    override var value: Long
        get() = current
        set(value) { longValue = value }
}
