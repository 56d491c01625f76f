/*
 * Holds the list's closing item, a composable lambda wrapping ItemRenderer's spacer.
 */
package app.ambience;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HeaderStyles {

    public static final ComposableLambda headerContent = new ComposableLambdaImpl(-2029468201, false, ItemRenderer.INSTANCE);
}
