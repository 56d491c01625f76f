// Stand-in: Compose animation's transition data.
package androidx.compose.animation;

public final class TransitionData {
    public TransitionData(Fade fade, Object slide, boolean hold, Object scale, int defaults) {
    }
}
