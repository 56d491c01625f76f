// Stand-in for Compose's recompose scope: holds the restart lambda a composable hands back (block); the stand-in composer
// recomposes from the root, so nothing calls it back.
package androidx.compose.runtime;

public final class RecomposeScopeImpl implements ScopeUpdateScope {
    public kotlin.jvm.functions.Function2<?, ?, ?> block;

    @Override
    public void updateScope(kotlin.jvm.functions.Function2<? super Composer, ? super Integer, kotlin.Unit> block) {
        this.block = block;
    }
}
