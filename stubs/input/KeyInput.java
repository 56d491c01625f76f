// Stand-in for Compose's key event wrapper (library internal, compile only).
package input;

import android.view.KeyEvent;

/**
 * Holds the native event.
 */
public final class KeyInput {
    public KeyEvent nativeEvent;
}
