package app.mix.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.ambience.BillingManager;

import app.zenvatia.ui.PaywallUi;

import runtime.ComposerUtils;

/**
 * Re-invokes PaywallDialog with the captured billing manager and both callbacks; OR-ing 1 into the
 * changed flags marks the call as forced so it does not skip.
 */
public final class ContentWrapper implements Function2 {
    public final int $$changed;
    public final BillingManager $mixer;
    public final Function0 $onMixA;
    public final Function0 $onMixB;

    public ContentWrapper(BillingManager billingManager, Function0 onMixA, Function0 onMixB, int changed) {
        this.$mixer = billingManager;
        this.$onMixA = onMixA;
        this.$onMixB = onMixB;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        PaywallUi.PaywallDialog(this.$mixer, this.$onMixA, this.$onMixB, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
