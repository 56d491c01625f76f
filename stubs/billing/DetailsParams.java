// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (not served): the product to buy.
package billing;

import builders.DetailsBuilder;

/**
 * Keeps only the product, dropping the builder's offer token.
 */
public final class DetailsParams {
    public final ProductDetails details;

    public DetailsParams(DetailsBuilder builder) {
        this.details = builder.productDetails;
    }
}
