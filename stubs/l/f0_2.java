// Stand-in: Compose animation's tween spec.
package l;

public final class f0_2 {
}
