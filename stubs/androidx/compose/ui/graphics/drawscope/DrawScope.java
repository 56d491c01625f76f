// Stand-in for Compose's DrawScope (not served for Android): it draws nothing but records each call, so a test can see what a frame draws.
package androidx.compose.ui.graphics.drawscope;

import androidx.compose.ui.graphics.LinearGradient;

import java.util.ArrayList;
import java.util.List;

/**
 * drawRect records only the brush, dropping position, size, alpha and style; drawCircle keeps
 * colour, radius and centre.
 */
public class DrawScope {
    public final long size;
    public final List<Object[]> calls = new ArrayList<>();

    public DrawScope(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public static void drawRect(DrawScope scope, LinearGradient brush, long topLeft, long size, float alpha, Object style, int defaults) {
        scope.calls.add(new Object[] {"rect", brush});
    }

    public static void drawCircle(float radius, int defaults, long color, long center, DrawScope scope) {
        scope.calls.add(new Object[] {"circle", color, radius, center});
    }
}
