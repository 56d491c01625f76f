/*
 * Draws one text label at size 14 in the surface text colour, with onClick in its modifier. It
 * reuses sp by extending helpers.ComposableHelper.
 */
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.a_2;
import androidx.compose.ui.Modifier;

import app.ambience.WeatherPalette;
import app.mix.ui.ComposableWrapper;

import material.Text;

/**
 * A tappable label row.
 */
public final class ComposableHelper extends helpers.ComposableHelper {

    public static void labelRow(String label, Function0 onClick, Composer composer, int changed) {
        // Unlike iconButton, this group registers a restart lambda below.
        composer.startRestartGroup(1153260385);
        Text.render(label, a_2.d(Modifier.Companion, true, null, onClick, 0), WeatherPalette.onSurface, sp(14), null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda keeps label and onClick, so a re-run draws the same row.
            scope.updateScope(new ComposableWrapper(label, onClick, changed, 0));
        }
    }
}
