// Stand-in: Compose animation's fadeIn in compiled form; the stand-in shows target states at once.
package androidx.compose.animation;

public final class EnterExitTransitionKt {
    public static EnterTransition fadeIn(Object spec, int defaults) {
        return new EnterTransition();
    }
}
