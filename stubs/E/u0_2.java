// Stand-in for Compose's recompose scope: holds the restart lambda a composable hands back (field d); the stand-in composer
// recomposes from the root, so nothing calls it back.
package E;

public final class u0_2 implements androidx.compose.runtime.ScopeUpdateScope {
    public kotlin.jvm.functions.Function2<?, ?, ?> d;

    @Override
    public void updateScope(kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> block) {
        this.d = block;
    }
}
