// Stand-in: Compose animation's spec factories (tween, spring) in compiled form.
package androidx.compose.animation.core;

public final class AnimationSpecKt {
    public static SpringSpec spring(float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringSpec();
    }

    /**
     * Duration, delay and easing are dropped here, while Compose's tween keeps them.
     */
    public static TweenSpec tween(int durationMillis, int delayMillis, Object easing, int defaults) {
        return new TweenSpec();
    }
}
