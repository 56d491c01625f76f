// Stand-in for Compose foundation shapes (not served for Android): shapes only label what a background would draw.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class RoundedCornerShape(val radius: Dp) : Shape

/**
 * Compose's CircleShape is RoundedCornerShape(50), meaning 50 percent corners; here 50 goes in as
 * the radius.
 */
val CircleShape: Shape = RoundedCornerShape(50f)
