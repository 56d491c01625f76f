// Stand-in: Compose animation's spring spec.
package l;

public final class J_2 {
}
