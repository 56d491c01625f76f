// Stand-in for Compose's pointer event scope (library internal, compile only): i is its input node, b awaits the next event (returns none).
package g0;

/**
 * b never waits and returns null.
 */
public final class B_2 {
    public D_2 i;

    public Object b(Object pass) {
        return null;
    }
}
