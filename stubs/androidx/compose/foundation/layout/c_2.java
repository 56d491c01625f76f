// Stand-in: Compose foundation's size modifiers in compiled form (fillMaxWidth a, fillMaxSize b, height a(), width g()); the
// stand-in does no layout, so they add nothing.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static final Modifier a = Modifier.Companion;
    public static final Modifier b = Modifier.Companion;

    public static Modifier a(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier g(float width) {
        return Modifier.Companion;
    }
}
