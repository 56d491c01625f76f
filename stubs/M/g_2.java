// Stand-in: rememberComposableLambda under its code name.
package M;

public final class g_2 {
    public static b_2 b(int key, Object block, androidx.compose.runtime.Composer composer) {
        return (b_2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
