// Stand-in for Compose's rectangle (library internal, compile only).
package geometry;

/**
 * An empty class.
 */
public final class Bounds {
}
