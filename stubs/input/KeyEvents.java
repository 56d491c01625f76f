// Stand-in for Compose's key-event type helper (library internal, compile only: returns 0).
package input;

import android.view.KeyEvent;

/**
 * type is always 0.
 */
public final class KeyEvents {
    public static int type(KeyEvent event) {
        return 0;
    }
}
