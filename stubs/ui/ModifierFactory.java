// Stand-in for Compose's modifier materializing: the stand-in's modifiers need no composed parts, so it returns the modifier.
package ui;

import androidx.compose.ui.Modifier;

public class ModifierFactory {
    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return modifier;
    }
}
