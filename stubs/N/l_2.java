// Stand-in: the saveable state registry's composition local under its code name (compile only: nothing provides a registry).
package N;

public final class l_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Object> a =
            androidx.compose.runtime.RuntimeKt.compositionLocalOf(() -> null);
}
