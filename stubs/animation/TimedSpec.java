// Stand-in for Compose's tween animation spec (library internal, compile only).
package animation;

/**
 * All arguments are dropped.
 */
public final class TimedSpec {
    public TimedSpec(int durationMillis, Object easing, int defaultsMask) {
    }
}
