/*
 * Holds a pure fade curve for the sleep timer and a rounding alias.
 */
package util;

public final class ComposableHelper {
    /**
     * The sleep timer's fade: full gain until the last 30 seconds before the deadline, then a
     * linear fall to 0 at it; remaining is in milliseconds.
     */
    public static float fadeGain(long remaining) {
        if (remaining >= 30000L) {
            return 1.0f;
        }
        if (remaining <= 0L) {
            return 0.0f;
        }
        // Example: 15000 ms left gives 0.5 and 3000 ms gives 0.1. The checks above clamp the
        // result to 1 and 0.
        return remaining / 30000.0f;
    }

    // Kotlin's Float.roundToInt, under the name RippleView calls.
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
