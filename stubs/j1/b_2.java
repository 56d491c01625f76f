// Stand-in for Play Billing's BillingClient (not served): answers unpaid, with no network, on the main looper.
package j1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ambience.BillingManager;
import app.ambience.PurchaseQueryListener;

import billing.ProductDetails;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONException;

import runtime.ParamsBuilder;

/**
 * Connects at once, lists one in-app product from its own catalogue, holds no purchases unless a
 * test adds one (addPurchase), and every purchase flow ends cancelled.
 */
public class b_2 {
    // The catalogue: one in-app product.
    public static final String PRODUCT_ID = "zenvatia_pro";
    /**
     * Imitates Play Billing's client without reaching Google Play, answering through the main
     * looper: connecting succeeds, a product query returns the one product only when id and type
     * both match, and each purchase flow posts a cancel. The purchase list is static, shared by
     * all clients and tests until cleared.
     */
    public static final String PRODUCT_TYPE = "inapp";
    public static final String PRICE = "$4.99";

    // Purchases the store holds for this user; empty unless a test adds one.
    public static final List<Purchase> purchases = new ArrayList<>();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BillingManager listener;
    // true once connected
    public boolean y;

    public b_2(B1.g_2 pendingParams, Context context, BillingManager listener, a_2 builder) {
        this.listener = listener;
    }

    public b_2(B1.g_2 pendingParams, Context context, a_2 builder) {
        this(pendingParams, context, null, builder);
    }

    // For tests: the store now holds a purchase of productId.
    public static void addPurchase(String productId) {
        try {
            purchases.add(new Purchase("{\"productId\":\"" + productId + "\",\"purchaseState\":0,\"purchaseToken\":\"token-"
                    + productId + "\",\"acknowledged\":false}"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // For tests: the store holds no purchases again.
    public static void clearPurchases() {
        purchases.clear();
    }

    public boolean p() {
        return this.y;
    }

    // Connects at once.
    public void e(A0.o_2 stateListener) {
        this.handler.post(() -> {
            // y turns true only once the posted task runs, so p() is false right after e returns.
            this.y = true;
            stateListener.onBillingSetupFinished(new f(0));
        });
    }

    // Product details for the catalogue's products among params.a.
    public void d(i_2 params, PurchaseQueryListener detailsListener) {
        ArrayList<h_2> details = new ArrayList<>();
        for (Object product : params.a) {
            j_2 item = (j_2) product;
            if (PRODUCT_ID.equals(item.a) && PRODUCT_TYPE.equals(item.b)) {
                details.add(new h_2(PRODUCT_TYPE, new ProductDetails.Offer("offer-" + PRODUCT_ID, PRICE)));
            }
        }
        this.handler.post(() -> detailsListener.onProductDetailsResponse(new f(0), details));
    }

    // Acknowledges the purchase whose token is params.f.
    public void a(X0.o_2 params, B0.I_2 ackListener) {
        // Unlike Play Billing, ackListener is never called.
        for (Purchase purchase : purchases) {
            if (params.f.equals(purchase.c.optString("purchaseToken"))) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    // Runs a query task; the answer comes at once, so onTimeout is never needed. Non-null = started.
    public static Object g(l_2 task, long timeoutMillis, D1.m_2 onTimeout, Handler handler, Executor executor) {
        executor.execute(task);
        return task;
    }

    public Handler r() {
        return this.handler;
    }

    public Executor f() {
        return this.handler::post;
    }

    // The "service unavailable" result.
    public f u() {
        return new f(2);
    }

    // Logging of a failed call; the stand-in keeps no log.
    public void z(int reason, int operation, f result) {
    }

    // The purchase flow: the user always cancels.
    public void launchBillingFlow(Activity activity, ParamsBuilder params) {
        this.handler.post(() -> this.listener.onPurchasesUpdated(new f(1), null));
    }
}
