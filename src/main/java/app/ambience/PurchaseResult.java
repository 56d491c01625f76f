/*
 * The outcomes BillingManager posts to its result state after a purchase or a restore.
 */
package app.ambience;

public enum PurchaseResult {
    PURCHASED,
    CANCELLED,
    ERROR,
    RESTORED,
    NOTHING_TO_RESTORE
}
