// Stand-in for Play Billing's AcknowledgePurchaseParams (not served): f = purchase token.
package X0;

public final class o_2 {
    public String f;
}
