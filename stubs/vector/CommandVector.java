// Stand-in for Compose's vector of queued keyboard commands (library internal, compile only).
package vector;

public final class CommandVector {
    public Object[] content;
    public int size;

    /**
     * Empty here, so size and content stay; Compose's vector clear empties them.
     */
    public void clear() {
    }
}
