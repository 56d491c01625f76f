// Stand-in for the soft-keyboard controller (library internal, compile only: shows and hides nothing).
package ime;

/**
 * show and hide do nothing.
 */
public final class KeyboardController {
    public Object delegate;

    public void show() {
    }

    public void hide() {
    }
}
