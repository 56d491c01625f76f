/*
 * Holds the arguments of one of two composable calls so that either can be invoked again on
 * recomposition. The first constructor sets variant 0 for PaywallUi.ControlBar, and the second
 * sets variant 1 for PaywallUi.HomeScreen. The shared $to field holds a Function0 for ControlBar
 * and the BillingManager for HomeScreen, and each branch casts it back.
 */
package app.ambience;

import runtime.ComposerUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.zenvatia.ui.PaywallUi;
import kotlin.Unit;

public final class SectionComposable implements Function2 {
    public final int $changed;
    public final Object $to;
    public final int variant;
    public final boolean $enabled;
    public final Function0 $onDone;
    public final Function0 $onResult;

    public SectionComposable(boolean enabled, Function0 onDone, Function0 onResult, Function0 to, int changed) {
        this.variant = 0;
        this.$enabled = enabled;
        this.$onDone = onDone;
        this.$onResult = onResult;
        this.$to = to;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 1 is set on the saved flags before updateChangedFlags; the flag argument
                // passed in is unused.
                int updatedChanged = ComposerUtils.updateChangedFlags(this.$changed | 1);
                PaywallUi.ControlBar(this.$enabled, this.$onDone, this.$onResult, (Function0) this.$to, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 runs HomeScreen, so $to must hold a BillingManager here.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = ComposerUtils.updateChangedFlags(this.$changed | 1);
                PaywallUi.HomeScreen(this.$enabled, (BillingManager) this.$to, this.$onDone, this.$onResult, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }

    public SectionComposable(boolean enabled, BillingManager billingManager, Function0 onDone, Function0 onResult, int changed) {
        this.variant = 1;
        this.$enabled = enabled;
        this.$to = billingManager;
        this.$onDone = onDone;
        this.$onResult = onResult;
        this.$changed = changed;
    }
}
