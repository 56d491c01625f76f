// Stand-in for Compose's text-field selection state (library internal, compile only).
package selection;

public final class SelectionState {
    public Float cachedX;
}
