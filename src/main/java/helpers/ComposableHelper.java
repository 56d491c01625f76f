/*
 * Small text helpers for the sheets, inherited by widgets.ComposableHelper. iconButton draws a
 * glyph at size 16 in the surface text colour, with onClick in its modifier.
 */
package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.a_2;
import androidx.compose.ui.Modifier;

import app.ambience.WeatherPalette;

import material.Text;

/**
 * The sheets' small parts: text sizes and the round glyph buttons of the mix slots.
 */
public class ComposableHelper {

    // A text size in sp, as the stand-in's TextUnit holds it.
    public static long sp(int size) {
        // The size is widened unchanged: sp(16) is 16L.
        return size;
    }

    public static void iconButton(String glyph, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1787469102);
        Text.render(glyph, a_2.d(Modifier.Companion, true, null, onClick, 0), WeatherPalette.onSurface, sp(16), null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        // The scope this returns is not used, so no restart lambda is registered for this group.
        composer.endRestartGroup();
    }
}
