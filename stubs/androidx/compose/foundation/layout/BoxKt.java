// Stand-in: Compose's box measure policy factory.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxKt {
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Ignores both arguments, which Compose's box policy uses.
        return new MeasurePolicy("box");
    }
}
