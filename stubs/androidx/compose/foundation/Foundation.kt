// Stand-in for Compose foundation (not served for Android): layouts emit plain nodes; background keeps nothing, since the stand-in
// draws nothing but canvases.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun Modifier.background(color: Color, shape: Shape? = null): Modifier = this

fun Modifier.clickable(onClick: () -> Any?): Modifier = clickable(true, onClick)

fun Modifier.clickable(enabled: Boolean, onClick: () -> Any?): Modifier =
    then(androidx.compose.ui.clickableElement(enabled, onClick))
