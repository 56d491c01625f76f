// Stand-in for Compose's Canvas in compiled form: a canvas node whose draw block a frame can run on a recording draw scope.
package a;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static void b(Modifier modifier, Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        runtime.Composer host = (runtime.Composer) composer;
        host.openNode("canvas", modifier).setDraw(onDraw);
        host.endNode();
    }
}
