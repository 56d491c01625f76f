// Stand-in: Compose's mutable long state under the files' name (the sleep countdown's clock reading).
package runtime

import androidx.compose.runtime.Recomposer

class ElapsedTimer(private var current: Long) : androidx.compose.runtime.MutableState<Long> {
    var longValue: Long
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
