// Stand-in for Compose's pointer input node (library internal, compile only): w is its current event, x0 runs a pointer-event block (runs nothing).
package g0;

/**
 * x0 ignores its block and returns null.
 */
public final class D_2 {
    public j_2 w;

    public Object x0(o.V_2 block) {
        return null;
    }
}
