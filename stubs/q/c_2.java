// Stand-in for Compose's Spacer in compiled form: an empty node.
package q;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static void a(androidx.compose.runtime.Composer composer, Modifier modifier) {
        runtime.Composer host = (runtime.Composer) composer;
        host.openNode("spacer", modifier);
        host.endNode();
    }
}
