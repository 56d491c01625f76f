// Stand-in: Compose animation's content transform (enter, exit).
package androidx.compose.animation;

public final class ContentTransform {
    /**
     * Both arguments are dropped here, while Compose keeps them as the enter and exit.
     */
    public ContentTransform(EnterTransition enter, ExitTransition exit) {
    }
}
