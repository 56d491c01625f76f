// Stand-in: the files' name for Compose's box measure policy.
package measure;

public interface BoxMeasurePolicy {
}
