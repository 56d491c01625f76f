// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (not served).
package params;

public final class ParamsFactory {
    public final int kind;

    public ParamsFactory(int kind) {
        this.kind = kind;
    }
}
