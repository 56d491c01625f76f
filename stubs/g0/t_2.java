// Stand-in for Compose's pointer input change (library internal, compile only): d is "pressed", read by PaywallUi.awaitAllPointersUp.
package g0;

/**
 * d is false until set.
 */
public final class t_2 {
    public boolean d;
}
