// Stand-in for Compose's press interaction (library internal, compile only): the packed press position.
package interaction;

/**
 * A plain packed long.
 */
public final class PressEvent {
    public long pressPosition;
}
