/*
 * Wraps a captured label and click handler as a composable call taking a Composer and changed
 * flags, so one of two button composables can be run again on recomposition. The variant set in
 * the constructor picks the target, and every other field is passed through unchanged.
 */
package app.mix.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.zenvatia.ui.PaywallUi;

import runtime.ComposerUtils;

import widgets.ComposableHelper;

public final class ComposableWrapper implements Function2 {
    public final int $$changed;
    public final String $label;
    // Selects which composable is invoked.
    public final int variant;
    public final Function0 $onClick;

    /**
     * The constructor's argument order differs from the field order; callers pass label, handler,
     * flags, then variant.
     */
    public ComposableWrapper(String label, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.$label = label;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 renders labelRow and any other value renders PaywallUi.OptionButton; both receive
        // the captured label, click handler and changed flags.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming flags are unboxed but not used. The captured flags, with bit 0 set,
                // go through updateChangedFlags and are passed on instead.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ComposableHelper.labelRow(this.$label, this.$onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                PaywallUi.OptionButton(this.$label, this.$onClick, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
