// Stand-in for the ripple radius helper (library internal, compile only: sets nothing).
package app.ui;

/**
 * apply leaves the layer unchanged.
 */
public final class RadiusSetter {
    public static final RadiusSetter INSTANCE = new RadiusSetter();

    public void apply(RippleLayer layer, int radius) {
    }
}
