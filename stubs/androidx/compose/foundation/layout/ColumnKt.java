// Stand-in: Compose's column measure policy factory.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnKt {
    public static MeasurePolicy columnMeasurePolicy(Alignment.Horizontal alignment, Composer composer, int changed) {
        // Ignores alignment, which Compose uses to place children.
        return new MeasurePolicy("column");
    }
}
