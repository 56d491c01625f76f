// Stand-in for Compose's snapshot state (not served for Android): one observable value class, which the int, float and long
// states extend; a change recomposes every composition.
package E

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

open class l0_2<T>(private var current: T, private val policy: SnapshotMutationPolicy<T>) : MutableState<T> {
    override var value: T
        get() = current
        set(value) {
            // Unlike Compose's snapshot state, one value serves every reader, with no per-snapshot
            // copy, so a write is seen everywhere at once.
            if (!policy.equivalent(current, value)) {
                current = value
                Recomposer.invalidate()
            }
        }
}

/** A float state. */
class FloatState(current: Float) : l0_2<Float>(current, structuralEqualityPolicy()), MutableFloatState {
    override var floatValue: Float
        get() = value
        set(value) { this.value = value }
}

/** An int state. */
class IntState(current: Int) : l0_2<Int>(current, structuralEqualityPolicy()), MutableIntState {
    override var intValue: Int
        get() = value
        set(value) { this.value = value }
}

/** A long state (the sleep countdown's clock reading). */
class LongState(current: Long) : l0_2<Long>(current, structuralEqualityPolicy()), MutableLongState {
    override var longValue: Long
        get() = value
        set(value) { this.value = value }
}
