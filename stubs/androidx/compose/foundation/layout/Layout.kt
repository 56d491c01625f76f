// Stand-in for Compose foundation layouts (not served for Android): Box, Row and Column emit plain nodes (Spacer in Spacer.kt); sizes, paddings,
// weights and arrangements are accepted and leave no trace, since the stand-in does no layout.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface BoxScope
interface RowScope {
    /**
     * Compose rejects a weight that is not above zero; this stub accepts any value.
     */
    fun Modifier.weight(weight: Float): Modifier = this
}
interface ColumnScope {
    fun Modifier.weight(weight: Float): Modifier = this
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
}

private object Scope : BoxScope, RowScope, ColumnScope {
    override fun Modifier.weight(weight: Float): Modifier = this
}

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: @Composable BoxScope.() -> Unit) {
    val composer = currentComposer as runtime.Composer
    composer.openNode("box", modifier)
    Scope.content()
    composer.endNode()
}

@Composable
fun Box(modifier: Modifier) {
    val composer = currentComposer as runtime.Composer
    composer.openNode("box", modifier)
    composer.endNode()
}

@Composable
fun Row(modifier: Modifier = Modifier, verticalAlignment: Alignment.Vertical = Alignment.Top, content: @Composable RowScope.() -> Unit) {
    val composer = currentComposer as runtime.Composer
    composer.openNode("row", modifier)
    Scope.content()
    composer.endNode()
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) {
    val composer = currentComposer as runtime.Composer
    composer.openNode("column", modifier)
    Scope.content()
    composer.endNode()
}

/** The scope a sheet's body gets. */
val sheetScope: ColumnScope get() = Scope

fun Modifier.fillMaxSize(): Modifier = this
fun Modifier.fillMaxWidth(): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
/**
 * Compose rejects negative padding, while here any value passes.
 */
fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = 0f, vertical: Dp = 0f): Modifier = this
fun Modifier.statusBarsPadding(): Modifier = this
fun Modifier.navigationBarsPadding(): Modifier = this

class PaddingValues(val all: Dp)

object Arrangement {
    interface Vertical
    interface Horizontal
    class SpacedBy(val space: Dp) : Vertical, Horizontal

    fun spacedBy(space: Dp): SpacedBy = SpacedBy(space)
    val Top: Vertical = SpacedBy(0f)
    val Start: Horizontal = SpacedBy(0f)
}
