/*
 * Applies the billing client's answers to purchase and product queries to its BillingManager:
 * owned purchases unlock pro, and product details set the manager's price state.
 */
package app.ambience;

import com.android.billingclient.api.Purchase;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseQueryListener {
    public final BillingManager manager;

    public PurchaseQueryListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    public void onPurchasesResponse(j1.f result, List purchases) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        BillingManager billingManager = this.manager;
        // A failed query posts ERROR only while a restore is pending; otherwise it posts nothing.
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
            // Once any pro purchase is owned, every returned purchase goes through
            // acknowledgePurchase, which skips pending and already acknowledged ones.
            if (owned) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    Intrinsics.checkNotNull(purchase);
                    billingManager.acknowledgePurchase(purchase);
                }
                billingManager.unlockPro();
            }
            if (billingManager.restorePending) {
                billingManager.postResult(owned ? PurchaseResult.RESTORED : PurchaseResult.NOTHING_TO_RESTORE);
            }
        }
        // Cleared in both branches, so each restore request gets at most one posted result.
        billingManager.restorePending = false;
    }

    // The product query's answer: the details a purchase needs, and the price the paywall shows.
    public void onProductDetailsResponse(j1.f result, List details) {
        if (result.a == 0 && !details.isEmpty()) {
            // Only the first entry is used. A failure or an empty list leaves the price and the
            // stored details unchanged.
            j1.h_2 productDetails = (j1.h_2) details.get(0);
            this.manager.purchaseUpdates = productDetails;
            this.manager.price.setValue(productDetails.getOffer().formattedPrice);
        }
    }
}
