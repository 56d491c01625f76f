// Stand-in: Compose's column measure policy factory.
package arrange;

public final class ColumnKt {
    public static layout.MeasurePolicy columnMeasurePolicy(modifiers.HorizontalAlignment alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new layout.MeasurePolicy("column");
    }
}
