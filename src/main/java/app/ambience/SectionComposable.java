package app.ambience;

import app.zenvatia.ui.PaywallUi;
import kotlin.Unit;

public final class SectionComposable implements i2.e_2 {
    public final int $changed;
    public final Object $to;
    public final int variant;
    public final boolean $enabled;
    public final i2.a_2 $onDone;
    public final i2.a_2 $onResult;

    public SectionComposable(boolean enabled, i2.a_2 onDone, i2.a_2 onResult, i2.a_2 to, int changed) {
        this.variant = 0;
        this.$enabled = enabled;
        this.$onDone = onDone;
        this.$onResult = onResult;
        this.$to = to;
        this.$changed = changed;
    }

    @Override // i2.e_2
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                E.p_2 composer = (E.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = E.d_2.S(this.$changed | 1);
                PaywallUi.ControlRow(this.$enabled, this.$onDone, this.$onResult, (i2.a_2) this.$to, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                E.p_2 composer = (E.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = E.d_2.S(this.$changed | 1);
                PaywallUi.PaywallScreen(this.$enabled, (BillingManager) this.$to, this.$onDone, this.$onResult, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }

    public SectionComposable(boolean enabled, BillingManager billingManager, i2.a_2 onDone, i2.a_2 onResult, int changed) {
        this.variant = 1;
        this.$enabled = enabled;
        this.$to = billingManager;
        this.$onDone = onDone;
        this.$onResult = onResult;
        this.$changed = changed;
    }
}
