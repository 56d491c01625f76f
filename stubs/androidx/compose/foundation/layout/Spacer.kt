// Stand-in for Compose foundation's Spacer (not served for Android): an empty node.
@file:JvmName("SpacerKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun Spacer(modifier: Modifier) {
    val composer = currentComposer as runtime.Composer
    composer.openNode("spacer", modifier)
    composer.endNode()
}
