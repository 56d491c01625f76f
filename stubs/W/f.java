// Stand-in: Compose's packed Size accessors (height b, min dimension c, width d); width is the high half, height the low.
package W;

public final class f {
    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static float c(long size) {
        return Math.min(b(size), d(size));
    }

    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }
}
