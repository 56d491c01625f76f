/*
 * Restart lambda that calls BackdropKt.Backdrop again with the stored modifier, alpha and
 * defaults. The changed flags get bit 0 set and pass through updateChangedFlags first.
 */
package app.ambience;

import runtime.ComposerUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ControlBinder implements Function2 {
    public final Modifier modifier;
    public final int defaults;
    public final float alpha;
    public final int changed;

    /**
     * Arguments are modifier, alpha, changed, defaults.
     */
    public ControlBinder(Modifier modifier, float alpha, int changed, int defaults) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).getClass();
        // defaults is passed through unchanged, so the same parameters keep their default values
        // on the repeated call.
        BackdropKt.Backdrop(this.modifier, this.alpha, composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
