// Stand-in for Compose's geometry-to-android.graphics.Rect conversion (library internal, compile only: returns null).
package graphics;

import android.graphics.Rect;

import geometry.Bounds;

/**
 * Always returns null.
 */
public final class RectConversions {
    public static Rect toAndroidRect(Bounds bounds) {
        return null;
    }
}
