// Stand-in for Compose's packed text range helper (library internal, compile only).
package ranges;

public final class TextRanges {
    public static boolean sameRange(long range, long other) {
        return range == other;
    }
}
