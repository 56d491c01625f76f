// Stand-in for Compose UI graphics (not served for Android): a colour is its packed ARGB Long, as the files pass it to Java.
@file:JvmName("ColorKt")
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * Unlike Compose, the five-argument Color ignores its colour space, and graphicsLayer ignores
 * shape and clip, returning the modifier unchanged.
 */
typealias Color = Long

fun Color(argb: Long): Color = argb and 0xFFFFFFFFL

fun Color(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Color =
    (Math.round(alpha * 255).toLong() shl 24) or (Math.round(red * 255).toLong() shl 16) or (Math.round(green * 255).toLong() shl 8) or
        Math.round(blue * 255).toLong()

val Long.Companion.White: Color get() = Color(0xFFFFFFFFL)

/** The colour with its alpha replaced. */
fun Color.copy(alpha: Float): Color = graphics.PackedColor.withAlpha(this, alpha)

val Color.alpha: Float get() = ((this ushr 24) and 0xFF) / 255f

interface Shape

fun Modifier.graphicsLayer(shape: Shape? = null, clip: Boolean = false): Modifier = this
