// Stand-in for Compose's measure policy (box, row or column): a label only, since the stand-in does no layout.
package androidx.compose.ui.layout;

/**
 * Only a kind label.
 */
public final class MeasurePolicy {
    public final String kind;

    public MeasurePolicy(String kind) {
        this.kind = kind;
    }
}
