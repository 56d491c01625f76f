// Stand-in for Compose's packed size accessors (library internal, compile only).
package geometry;

public final class SizeMath {
    public static float getWidth(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
