// Stand-in for Compose's modifier materializing: the stand-in's modifiers need no composed parts, so it returns the modifier.
package ui;

public class ModifierFactory {
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, Q.o_2 modifier) {
        return (androidx.compose.ui.Modifier) modifier;
    }
}
