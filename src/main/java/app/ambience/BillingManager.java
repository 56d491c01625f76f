/*
 * Runs the in-app purchase flow for a single pro product. It connects the billing client, fetches
 * the product's price, checks existing purchases, acknowledges them and records the unlock.
 * Results go into three observable states: proUnlocked (read from and written back to
 * SharedPreferences), price and resultState. ensureConnected sends the product and purchase
 * queries once the client is ready. Purchase callbacks arrive in onPurchasesUpdated and query
 * answers in PurchaseQueryListener, and both lead to unlockPro and postResult.
 */
package app.ambience;

import runtime.SnapshotPolicy;
import runtime.ComposerUtils;
import E.l0_2;

import android.content.Context;
import android.content.SharedPreferences;

import app.zenvatia.ui.PaywallUi;

import com.android.billingclient.api.Purchase;
import com.zenvatia.app.MainActivity;

import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class BillingManager {
    /**
     * Set while a connection attempt is under way, so repeated ensureConnected calls start only
     * one.
     */
    public boolean connecting;
    /**
     * Holds the product details that PurchaseQueryListener takes from the first entry of a
     * successful product query.
     */
    public j1.h_2 purchaseUpdates;
    /**
     * Set by a user-requested restore and cleared after every purchases response. Purchase queries
     * post a result only while it is set.
     */
    public boolean restorePending;
    public final j1.b_2 billingClient;
    public final SharedPreferences prefs;
    public final l0_2 proUnlocked;
    public final l0_2 price;
    public final l0_2 resultState;

    /**
     * The stored unlock flag is read first, so an earlier purchase shows as unlocked before the
     * billing service answers.
     */
    public BillingManager(MainActivity activity) {
        Context appContext = activity.getApplicationContext();
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("zenvatia_billing", 0);
        this.prefs = sharedPreferences;
        Boolean storedUnlock = sharedPreferences.getBoolean("pro_unlocked", false);
        SnapshotPolicy policy = SnapshotPolicy.structural;
        this.proUnlocked = ComposerUtils.mutableStateOf(storedUnlock, policy);
        this.price = ComposerUtils.mutableStateOf(null, policy);
        this.resultState = ComposerUtils.mutableStateOf(null, policy);
        j1.a_2 builder = new j1.a_2(appContext);
        // This instance is registered as the purchase-update listener, so updates reach
        // onPurchasesUpdated.
        builder.c = this;
        builder.a = new B1.g_2();
        builder.d = true;
        if (builder.c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.a == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        j1.b_2 client;
        if (builder.c != null) {
            B1.g_2 pendingParams = builder.a;
            BillingManager listener = builder.c;
            client = builder.a() ? new j1.v_2(pendingParams, appContext, listener, builder) : new j1.b_2(pendingParams, appContext, listener, builder);
        } else {
            B1.g_2 pendingParams = builder.a;
            client = builder.a() ? new j1.v_2(pendingParams, appContext, builder) : new j1.b_2(pendingParams, appContext, builder);
        }
        this.billingClient = client;
    }

    public final void acknowledgePurchase(Purchase purchase) {
        JSONObject json = purchase.c;
        // purchaseState defaults to 1 when it is absent, so only an explicit 4 counts as pending,
        // and pending purchases are never acknowledged.
        boolean notPending = json.optInt("purchaseState", 1) != 4;
        if (notPending) {
            // A missing acknowledged field counts as true, so only purchases that explicitly
            // report false are acknowledged.
            boolean acknowledged = json.optBoolean("acknowledged", true);
            if (notPending && !acknowledged) {
                String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                X0.o_2 params = new X0.o_2();
                params.f = purchaseToken;
                this.billingClient.a(params, new B0.I_2(4));
            }
        }
    }

    public final void ensureConnected() {
        j1.b_2 client = this.billingClient;
        // A ready client queries at once. Otherwise only the first caller starts a connection, and
        // later calls return while connecting is set.
        if (client.y || client.p()) {
            queryProducts();
            queryExistingPurchases();
        } else {
            if (this.connecting) {
                return;
            }
            this.connecting = true;
            client.e(new A0.o_2(26, this));
        }
    }

    public final void onPurchasesUpdated(j1.f result, List list) {
        Intrinsics.checkNotNullParameter(result, "result");
        int i = result.a;
        // Status 0 means success. Each non-pending purchase that lists the pro product is
        // acknowledged and unlocks pro. PURCHASED is posted only if at least one purchase matched;
        // otherwise nothing is posted.
        if (i == 0) {
            boolean purchased = false;
            if (list != null) {
                for (Purchase purchase : (List<Purchase>) list) {
                    if (purchase.c.optInt("purchaseState", 1) != 4 && purchase.a().contains("zenvatia_pro")) {
                        acknowledgePurchase(purchase);
                        unlockPro();
                        purchased = true;
                    }
                }
            }
            if (purchased) {
                postResult(PurchaseResult.PURCHASED);
                return;
            }
            return;
        }
        // Status 1 posts CANCELLED and 7 takes the restore path below; any other status posts
        // ERROR.
        if (i == 1) {
            postResult(PurchaseResult.CANCELLED);
        } else if (i != 7) {
            postResult(PurchaseResult.ERROR);
        } else {
            // Item already owned
            postResult(PurchaseResult.RESTORED);
            // Passing false leaves restorePending unchanged, so the query posts its own result
            // only if a user restore is also pending.
            restorePurchases(false);
        }
    }

    public final void queryExistingPurchases() {
        PurchaseQueryListener purchaseQueryListener = new PurchaseQueryListener(this);
        j1.b_2 client = this.billingClient;
        // The query has a 30000 ms timeout. A null return means it was not scheduled, so the
        // listener is called directly with the client's failure result and restorePending still
        // gets cleared.
        if (j1.b_2.g(new j1.l_2(client, purchaseQueryListener), 30000L, new D1.m_2(6, client, purchaseQueryListener, false), client.r(), client.f()) == null) {
            j1.f unavailable = client.u();
            client.z(25, 9, unavailable);
            purchaseQueryListener.onPurchasesResponse(unavailable, com.google.android.gms.internal.play_billing.w_2.i);
        }
    }

    public final void postResult(PurchaseResult purchaseResult) {
        this.resultState.setValue(purchaseResult);
    }

    public final void restorePurchases(boolean userRequested) {
        this.restorePending = this.restorePending || userRequested;
        j1.b_2 client = this.billingClient;
        if (client.y || client.p()) {
            queryExistingPurchases();
        } else {
            ensureConnected();
        }
    }

    public final void unlockPro() {
        l0_2 unlocked = this.proUnlocked;
        // The method is idempotent, since an unlocked state skips both writes. apply saves the
        // preference asynchronously.
        if ((Boolean) unlocked.getValue()) {
            return;
        }
        unlocked.setValue(Boolean.TRUE);
        this.prefs.edit().putBoolean("pro_unlocked", true).apply();
    }

    public final void queryProducts() {
        x.t_2 productBuilder = new x.t_2(19, false);
        productBuilder.f_2 = "zenvatia_pro";
        productBuilder.g = "inapp";
        j1.j_2 product = new j1.j_2(productBuilder);
        j1.i_2 paramsBuilder = new j1.i_2();
        List productList = PaywallUi.singletonListOf(product);
        if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet productTypes = new HashSet();
        for (j1.j_2 item : (List<j1.j_2>) productList) {
            // Products of type play_pass_subs are left out of the check that all products share
            // one type.
            if (!"play_pass_subs".equals(item.b)) {
                productTypes.add(item.b);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        paramsBuilder.a = com.google.android.gms.internal.play_billing.s_2.j(productList);
        if (paramsBuilder.a == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        j1.i_2 params = new j1.i_2();
        params.a = paramsBuilder.a;
        PurchaseQueryListener purchaseQueryListener = new PurchaseQueryListener(this);
        this.billingClient.d(params, purchaseQueryListener);
    }
}
