// Stand-in for Compose foundation's Canvas (not served for Android): a canvas node whose draw block a frame can run on a recording draw scope.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class CanvasKt {
    public static void Canvas(Modifier modifier, Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        // Compose's Canvas is a Spacer that draws the block through drawBehind; here the block
        // rides a node of its own.
        runtime.Composer host = (runtime.Composer) composer;
        host.openNode("canvas", modifier).setDraw(onDraw);
        host.endNode();
    }
}
