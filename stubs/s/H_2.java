// Stand-in: the saveable state holder's save lambda under its code name (compile only).
package s;

public final class H_2 {
    public static final Object f = new Object();
}
