// Stand-in for Play Billing's second BillingClient kind (not served): behaves as b_2.
package j1;

import android.content.Context;

import app.ambience.BillingManager;

public final class v_2 extends b_2 {
    public v_2(B1.g_2 pendingParams, Context context, BillingManager listener, a_2 builder) {
        super(pendingParams, context, listener, builder);
    }

    public v_2(B1.g_2 pendingParams, Context context, a_2 builder) {
        super(pendingParams, context, builder);
    }
}
