package app.ambience;

/**
 * The screen the app root shows: home (Idle), the paywall (Upgrade) or the nightstand (Restore).
 */
public abstract class PaywallState {
}
