// Stand-in: Compose animation's enter transition.
package k;

public final class F_2 {
}
