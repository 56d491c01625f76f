// Stand-in for Compose's DrawScope: it draws nothing but records each call, so a test can see what a frame draws.
package Z;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final long size;
    public final List<Object[]> calls = new ArrayList<>();

    public d_2(long size) {
        this.size = size;
    }

    public long d() {
        return size;
    }

    /** drawRect(brush, ...). */
    public static void T(d_2 scope, X.y_2 brush, long topLeft, long size, float alpha, Object style, int defaults) {
        scope.calls.add(new Object[] {"rect", brush});
    }

    /** drawCircle(color, radius, center). */
    public static void j0(float radius, int defaults, long color, long center, d_2 scope) {
        scope.calls.add(new Object[] {"circle", color, radius, center});
    }
}
