// Stand-in for Compose's colour spaces (not served for Android): one named space, sRGB.
package androidx.compose.ui.graphics.colorspace

/**
 * An empty marker class.
 */
class ColorSpace

object ColorSpaces {
    val Srgb = ColorSpace()
}
