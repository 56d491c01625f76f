// Stand-in for Play Billing's PendingPurchasesParams (not served).
package B1;

public final class g_2 {
}
