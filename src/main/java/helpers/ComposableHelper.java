package helpers;

import androidx.compose.foundation.FoundationKt;
import androidx.compose.ui.Modifier;

import app.ambience.WeatherPalette;

import material.Text;

/**
 * The sheets' small parts: text sizes and the round glyph buttons of the mix slots.
 */
public class ComposableHelper {

    // A text size in sp, as the stand-in's TextUnit holds it.
    public static long sp(int size) {
        return size;
    }

    public static void iconButton(String glyph, functions.NullaryLambda onClick, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1787469102);
        composer.openNode("box", FoundationKt.clickable(Modifier.Companion, true, onClick));
        Text.render(glyph, null, WeatherPalette.onSurface, sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 0);
        composer.endNode();
        composer.endRestartGroup();
    }
}
