// Stand-in: the files' name for a Compose layout type.
package arrange;

public interface ColumnMeasurePolicy {
}
