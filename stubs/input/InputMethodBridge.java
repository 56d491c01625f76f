// Stand-in for Compose's bridge to the InputMethodManager (library internal, compile only).
package input;

/**
 * Untyped fields only.
 */
public final class InputMethodBridge {
    public Object inputMethodManager;
    public Object view;
    public Object controller;
}
