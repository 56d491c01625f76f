// Stand-in for Play Billing's purchases query task (not served): answers with the purchases the store holds.
package j1;

import app.ambience.PurchaseQueryListener;

import java.util.ArrayList;

public final class l_2 implements Runnable {
    public final b_2 client;
    public final PurchaseQueryListener listener;

    public l_2(b_2 client, PurchaseQueryListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.onPurchasesResponse(new f(0), new ArrayList<>(b_2.purchases));
    }
}
