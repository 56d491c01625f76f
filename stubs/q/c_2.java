// Stand-in for Compose's Spacer in compiled form: an empty node.
package q;

public final class c_2 {
    public static void a(androidx.compose.runtime.Composer composer, Q.o_2 modifier) {
        runtime.Composer host = (runtime.Composer) composer;
        host.openNode("spacer", modifier);
        host.endNode();
    }
}
