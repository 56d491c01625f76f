// Stand-in for Compose's saveable state (not served for Android): nothing outlives the process, so a saveable value is a remembered one.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

interface Saver<Original, Saveable : Any>

@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any>, init: () -> T): T {
    /**
     * The saver is never called here, while Compose uses it to save and restore the value.
     */
    val composer = currentComposer
    var invalid = false
    for (input in inputs) invalid = invalid or composer.changed(input)
    val value = composer.rememberedValue()
    if (invalid || value === androidx.compose.runtime.Composer.Empty) {
        val created = init()
        composer.updateRememberedValue(created)
        return created
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}
