// Stand-in: Compose's box measure policy factory.
package arrange;

public final class BoxKt {
    public static layout.MeasurePolicy boxMeasurePolicy(modifiers.BoxAlignment alignment, boolean propagateMinConstraints) {
        return new layout.MeasurePolicy("box");
    }
}
