// Stand-in for Play Billing's ProductDetails (not served): the product's type and its one-time offer (token, price).
package billing;

/**
 * Unlike Play Billing, this is built directly from a type and one offer, with no product id or
 * JSON.
 */
public class ProductDetails {
    public final String productType;
    public final Offer offer;

    public ProductDetails(String productType, Offer offer) {
        this.productType = productType;
        this.offer = offer;
    }

    public Offer getOffer() {
        return this.offer;
    }

    public String getProductType() {
        return this.productType;
    }

    public static final class Offer {
        public final String offerToken;
        public final String formattedPrice;

        public Offer(String offerToken, String formattedPrice) {
            this.offerToken = offerToken;
            this.formattedPrice = formattedPrice;
        }
    }
}
