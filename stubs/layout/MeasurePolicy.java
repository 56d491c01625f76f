// Stand-in for Compose's measure policies (box, row, column under the files' names): a label only, since the stand-in does no layout.
package layout;

public final class MeasurePolicy implements arrange.ColumnMeasurePolicy, arrange.RowMeasurePolicy, measure.BoxMeasurePolicy {
    public final String kind;

    public MeasurePolicy(String kind) {
        this.kind = kind;
    }
}
