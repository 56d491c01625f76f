package app.mix.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.ambience.BillingManager;

import app.zenvatia.ui.PaywallUi;

import runtime.ComposerUtils;

/**
 * Re-invokes SettingsSheet with the captured billing manager and both callbacks; OR-ing 1 into the
 * changed flags marks the call as forced so it does not skip.
 */
public final class ContentWrapper implements Function2 {
    public final int $$changed;
    public final BillingManager $billing;
    public final Function0 $onDismiss;
    public final Function0 $onNightstand;

    public ContentWrapper(BillingManager billing, Function0 onDismiss, Function0 onNightstand, int changed) {
        this.$billing = billing;
        this.$onDismiss = onDismiss;
        this.$onNightstand = onNightstand;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        PaywallUi.SettingsSheet(this.$billing, this.$onDismiss, this.$onNightstand, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
