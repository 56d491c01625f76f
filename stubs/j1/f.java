// Stand-in for Play Billing's BillingResult (not served): a = response code (0 OK, 1 user cancelled, 2 unavailable).
package j1;

public final class f {
    public final int a;

    public f(int responseCode) {
        this.a = responseCode;
    }
}
