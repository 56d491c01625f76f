// Stand-in: the files' name for a composable lambda (M.b_2 is the one implementation).
package lambdas;

public interface ClickHandler extends androidx.compose.runtime.internal.ComposableLambda {
}
