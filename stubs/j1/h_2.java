// Stand-in for Play Billing's ProductDetails under its code name (not served): the same thing as billing.ProductDetails.
package j1;

import billing.ProductDetails;

public final class h_2 extends ProductDetails {
    public h_2(String productType, Offer offer) {
        super(productType, offer);
    }
}
