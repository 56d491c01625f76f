// Stand-in for a value produced by a state-held factory (library internal, compile only).
package holders;

/**
 * An empty class.
 */
public final class ResolvedValue {
}
