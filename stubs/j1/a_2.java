// Stand-in for Play Billing's BillingClient builder (not served): c = purchases listener, a = pending-purchase params.
package j1;

import android.content.Context;

import app.ambience.BillingManager;

/**
 * a() always returns false, and the fields are plain, set by the caller.
 */
public final class a_2 {
    public final Context b;
    public B1.g_2 a;
    public BillingManager c;
    public boolean d;

    public a_2(Context context) {
        this.b = context;
    }

    // The stand-in has one kind of client, so the plain b_2 is always chosen.
    public boolean a() {
        return false;
    }
}
