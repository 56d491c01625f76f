// Stand-in: Compose's saveable state holder under its code name (compile only).
package s;

public final class J_2 {
}
