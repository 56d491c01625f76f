// Stand-in for Compose's focus direction (library internal, compile only).
package focus;

/**
 * Plain int equality.
 */
public final class FocusDirection {
    public int value;

    public static boolean matches(int value, int other) {
        return value == other;
    }
}
