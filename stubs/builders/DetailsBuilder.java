// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams builder (not served).
package builders;

import billing.ProductDetails;

/**
 * The flag is dropped; the fields are filled by hand.
 */
public final class DetailsBuilder {
    public final int kind;
    public ProductDetails productDetails;
    public String offerToken;

    public DetailsBuilder(int kind, boolean flag) {
        this.kind = kind;
    }
}
