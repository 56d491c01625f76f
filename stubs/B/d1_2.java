// Stand-in for Compose Material's Surface in compiled form: a node around its content.
package B;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class d1_2 {
    public static void a(Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor,
            float elevation, ComposableLambda content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        runtime.Composer host = (runtime.Composer) composer;
        // Shape, colours and elevation are ignored here, while Material's Surface paints with
        // them.
        host.openNode("surface", modifier);
        content.invoke(composer, 0);
        host.endNode();
    }
}
