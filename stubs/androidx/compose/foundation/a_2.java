// Stand-in: Compose foundation's background (a) and clickable (d) modifiers in compiled form.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static Modifier a(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return modifier;
    }

    // Bit 0 of defaults leaves enabled at its default, true.
    public static Modifier d(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        // The click label is dropped here, while Compose hands it to accessibility services.
        return FoundationKt.clickable(modifier, (defaults & 1) != 0 || enabled, onClick);
    }
}
