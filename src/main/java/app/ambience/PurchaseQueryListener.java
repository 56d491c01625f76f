package app.ambience;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseQueryListener {
    public final BillingManager manager;

    public PurchaseQueryListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    public void onPurchasesResponse(j1.f result, List purchases) {
        j2.h_2.e(result, "result");
        j2.h_2.e(purchases, "purchases");
        BillingManager billingManager = this.manager;
        if (result.a != 0) {
            if (billingManager.restorePending) {
                billingManager.postResult(PurchaseResult.ERROR);
            }
        } else {
            boolean owned = false;
            if (!purchases.isEmpty()) {
                // Owned when a pro purchase exists that is not pending
                for (Purchase purchase : (List<Purchase>) purchases) {
                    if (purchase.a().contains("zenvatia_pro") && purchase.c.optInt("purchaseState", 1) != 4) {
                        owned = true;
                        break;
                    }
                }
            }
            if (owned) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    j2.h_2.b(purchase);
                    billingManager.acknowledgePurchase(purchase);
                }
                billingManager.unlockPro();
            }
            if (billingManager.restorePending) {
                billingManager.postResult(owned ? PurchaseResult.RESTORED : PurchaseResult.NOTHING_TO_RESTORE);
            }
        }
        billingManager.restorePending = false;
    }
}
