// Stand-in for Compose's easing curves (library internal, compile only): the one curve Defaults uses.
package animation;

/**
 * A bare marker object.
 */
public final class Curves {
    public static final Object standard = new Object();
}
