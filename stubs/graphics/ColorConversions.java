// Stand-in for Compose's colour-to-ARGB conversion (library internal, compile only: returns 0).
package graphics;

/**
 * Every colour converts to transparent black.
 */
public final class ColorConversions {
    public static int toArgb(long color) {
        return 0;
    }
}
