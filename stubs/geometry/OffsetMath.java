// Stand-in for Compose's packed offset accessors (library internal, compile only).
package geometry;

/**
 * x is the float in the high 32 bits, y the low.
 */
public final class OffsetMath {
    public static float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float getY(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
