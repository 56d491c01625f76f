// Stand-in for Compose's value-class equality helper used by the text-field key handler (library internal, compile only).
package compose;

/**
 * Plain int equality.
 */
public final class ComposableHelper {
    public static boolean matches(int value, int other) {
        return value == other;
    }
}
