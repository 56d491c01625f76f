/*
 * The billing client's setup callback is forwarded to the BillingManager held in target, which is
 * cast without a check. kind is not read in this class.
 */
package A0;

import app.ambience.BillingManager;

/**
 * The billing connection listener (kind 26; the target is the BillingManager). Once the client
 * has connected, the product and purchase queries run; connecting is cleared either way, so a
 * failed attempt can be retried.
 */
public final class o_2 {
    public final int kind;
    public final Object target;

    public o_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onBillingSetupFinished(j1.f result) {
        BillingManager billingManager = (BillingManager) this.target;
        billingManager.connecting = false;
        // Only a result code of 0 starts the queries, products before existing purchases.
        if (result.a == 0) {
            billingManager.queryProducts();
            billingManager.queryExistingPurchases();
        }
    }
}
