// Stand-in for Compose's boxed Color (value, the packed ARGB long) and its statics: black and transparent, the copy with another
// alpha, the red, green and blue components and the colour space.
package graphics;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/**
 * withAlpha clamps alpha to 0..1 and keeps the low 24 bits: 0xFF336699 with alpha 0.5 rounds 127.5
 * to 128, giving 0x80336699. The colour space is always sRGB.
 */
public final class PackedColor {
    public static final long Black = 0xFF000000L;
    public static final long Transparent = 0L;
    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    public static long withAlpha(long color, float alpha) {
        return (color & 0xFFFFFFL) | ((long) Math.round(Math.max(0f, Math.min(1f, alpha)) * 255) << 24);
    }

    public static float red(long color) {
        return ((color >> 16) & 0xFF) / 255f;
    }

    public static float green(long color) {
        return ((color >> 8) & 0xFF) / 255f;
    }

    public static float blue(long color) {
        return (color & 0xFF) / 255f;
    }

    public static ColorSpace colorSpace(long color) {
        return ColorSpaces.INSTANCE.getSrgb();
    }

    public static boolean sameColor(long color, long other) {
        return color == other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedColor && ((PackedColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
