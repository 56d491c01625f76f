// Stand-in: Compose animation's enter transition.
package androidx.compose.animation;

public final class EnterTransition {
}
