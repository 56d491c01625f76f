// Stand-in for Compose's packed Size accessors: width is the high half, height the low.
package geometry;

/**
 * getMinDimension is the smaller of width and height.
 */
public final class SizeMath {
    public static float getWidth(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static float getMinDimension(long size) {
        return Math.min(getHeight(size), getWidth(size));
    }
}
