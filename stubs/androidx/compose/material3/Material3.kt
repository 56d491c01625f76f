// Stand-in for Compose Material 3 (not served for Android): Text, Slider and ModalBottomSheet as plain nodes.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.sheetScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

@RequiresOptIn
annotation class ExperimentalMaterial3Api

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = 0L,
    fontSize: TextUnit = 0L,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = 0L,
    lineHeight: TextUnit = 0L
) {
    material.Text.render(text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, null, null, lineHeight, 0, true, 0, 0,
        null, null, currentComposer as runtime.Composer, 0, 0, 0)
}

@Composable
fun Slider(value: Float, onValueChange: (Float) -> Any?, modifier: Modifier = Modifier) {
    val composer = currentComposer as runtime.Composer
    val node = composer.openNode("slider", modifier)
    // Compose clamps the shown value into the slider's range, 0 to 1 by default; here it is kept
    // as given.
    node.value = value
    @Suppress("UNCHECKED_CAST")
    node.onValueChange = onValueChange as (Any?) -> Any?
    composer.endNode()
}

@ExperimentalMaterial3Api
@Composable
fun ModalBottomSheet(onDismissRequest: () -> Any?, containerColor: Color = 0L, content: @Composable ColumnScope.() -> Unit) {
    val composer = currentComposer as runtime.Composer
    composer.openNode("sheet", Modifier).onDismiss = onDismissRequest
    sheetScope.content()
    composer.endNode()
}
