// Stand-in: Compose's column measure policy factory under the files' name.
package layout;

public final class MeasurePolicies {
    public static MeasurePolicy remember(modifiers.HorizontalAlignment alignment, androidx.compose.runtime.Composer composer, int changed) {
        return arrange.ColumnKt.columnMeasurePolicy(alignment, composer, changed);
    }
}
