// Stand-in: Compose foundation's padding modifiers in compiled form; the stand-in does no layout, so they add nothing.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class b_2 {
    public static Modifier b(Q.o_2 modifier, float padding, int defaults) {
        return (Modifier) modifier;
    }

    public static Modifier c(Q.o_2 modifier, float horizontal, float vertical, int defaults) {
        return (Modifier) modifier;
    }

    public static Modifier d(Q.o_2 modifier, float first, float second, int defaults) {
        return (Modifier) modifier;
    }
}
