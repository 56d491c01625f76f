// Stand-in: the saveable state holder's restore lambda under its code name (compile only).
package s;

public final class G_2 {
    public G_2(Object registry, int kind) {
    }
}
