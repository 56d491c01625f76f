// Stand-in: Compose animation's exit transition.
package androidx.compose.animation;

public final class ExitTransition {
    public ExitTransition(TransitionData data) {
    }
}
