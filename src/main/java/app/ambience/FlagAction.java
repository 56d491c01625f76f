/*
 * Callback that calls restorePurchases(true) on the stored BillingManager. Both kind branches make
 * the same call, so kind does not change what happens.
 */
package app.ambience;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FlagAction implements Function0 {
    public final int kind;
    public final BillingManager target;

    public FlagAction(BillingManager billingManager, int kind) {
        this.kind = kind;
        this.target = billingManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.restorePurchases(true);
                return Unit.INSTANCE;
            default:
                this.target.restorePurchases(true);
                return Unit.INSTANCE;
        }
    }
}
