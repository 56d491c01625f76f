// Stand-in for Compose UI graphics (not served for Android): a colour is its packed ARGB Long, as the files pass it to Java.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

typealias Color = Long

fun Color(argb: Long): Color = X.F_2.c(argb)

/** White. */
val Long.Companion.c: Color get() = X.F_2.c(0xFFFFFFFFL)

/** The colour with its alpha replaced. */
fun Long.Companion.b(color: Color, alpha: Float): Color = X.r_2.b(color, alpha)

/** The colour's alpha. */
fun Long.Companion.d(color: Color): Float = ((color ushr 24) and 0xFF) / 255f

interface Shape

fun Modifier.graphicsLayer(shape: Shape? = null, clip: Boolean = false): Modifier = this
