// Stand-in: Compose's row measure policy factory.
package arrange;

public final class RowKt {
    public static layout.MeasurePolicy rowMeasurePolicy(Arrangement arrangement, modifiers.VerticalAlignment alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new layout.MeasurePolicy("row");
    }
}
