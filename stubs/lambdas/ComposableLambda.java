// Stand-in: rememberComposableLambda under the files' name.
package lambdas;

public final class ComposableLambda {
    public static M.b_2 rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return M.g_2.b(key, block, composer);
    }
}
