// Stand-in for a listener call helper (library internal, compile only: empty body).
package input;

/**
 * consume ignores its listener.
 */
public final class InputSupport {
    public static void consume(Object listener) {
    }
}
