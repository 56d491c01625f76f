// Stand-in for Compose's focus-direction interop with android views (library internal, compile only: no direction, no move).
package focus;

import android.graphics.Rect;
import android.view.View;

/**
 * Every direction maps to null, and focus requests always fail.
 */
public final class FocusInterop {
    public static Integer toAndroidDirection(int direction) {
        return null;
    }

    public static boolean requestFocus(View view, int direction, Rect rect) {
        return false;
    }
}
