// Stand-in: Compose animation's spring spec.
package androidx.compose.animation.core;

public final class SpringSpec {
}
