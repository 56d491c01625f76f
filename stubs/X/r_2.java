// Stand-in for Compose's boxed Color (field a, the packed ARGB long) and its statics: copy with alpha b(), components h/g/e, colour
// space f(); b and f are also the black and transparent colours.
package X;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class r_2 {
    public static final long b = 0xFF000000L;
    public static final long f = 0L;
    public final long a;

    public r_2(long value) {
        this.a = value;
    }

    public static long b(long color, float alpha) {
        return (color & 0xFFFFFFL) | ((long) Math.round(Math.max(0f, Math.min(1f, alpha)) * 255) << 24);
    }

    public static float h(long color) {
        return ((color >> 16) & 0xFF) / 255f;
    }

    public static float g(long color) {
        return ((color >> 8) & 0xFF) / 255f;
    }

    public static float e(long color) {
        return (color & 0xFF) / 255f;
    }

    public static ColorSpace f(long color) {
        return ColorSpaces.INSTANCE.getSrgb();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
