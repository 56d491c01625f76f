// Stand-in: Compose runtime statics under their code name (mutableStateOf I, mutableFloatStateOf G, updateChangedFlags S,
// LaunchedEffect e).
package E;

public final class d_2 {
    public static l0_2 I(Object value, Y_2 policy) {
        return new l0_2<>(value, policy);
    }

    public static h0_2 G(float value) {
        return new h0_2(value);
    }

    public static int S(int flags) {
        return runtime.ComposerUtils.updateChangedFlags(flags);
    }

    public static void e(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2<?, ?, ?> block, Object key) {
        runtime.ComposerUtils.launchedEffect(composer, block, key);
    }
}
