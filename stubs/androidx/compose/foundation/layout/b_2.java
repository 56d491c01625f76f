// Stand-in: Compose foundation's padding modifiers in compiled form; the stand-in does no layout, so they add nothing.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class b_2 {
    public static Modifier b(Modifier modifier, float padding, int defaults) {
        return modifier;
    }

    public static Modifier c(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static Modifier d(Modifier modifier, float first, float second, int defaults) {
        return modifier;
    }
}
