// Stand-in: Compose's Color factories in compiled form; a colour is its packed ARGB long.
package X;

public final class F_2 {
    public static long c(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    public static long a(float red, float green, float blue, float alpha, Y.c_2 colorSpace) {
        return ((long) Math.round(alpha * 255) << 24) | ((long) Math.round(red * 255) << 16) | ((long) Math.round(green * 255) << 8)
                | Math.round(blue * 255);
    }
}
