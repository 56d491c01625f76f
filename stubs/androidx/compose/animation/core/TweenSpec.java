// Stand-in: Compose animation's tween spec.
package androidx.compose.animation.core;

public final class TweenSpec {
}
