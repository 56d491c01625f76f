// Stand-in for Compose's packed colour (library internal, compile only): a boxed colour value and its alpha/equality helpers.
package graphics;

public final class PackedColor {
    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    // Compile-only: alpha is not applied.
    public static long withAlpha(long color, float alpha) {
        return color;
    }

    public static boolean sameColor(long color, long other) {
        return color == other;
    }
}
