/*
 * The one shared paywall value. With no equals override, it matches only itself.
 */
package app.ambience;

public final class Upgrade extends PaywallState {
    public static final Upgrade INSTANCE = new Upgrade();
}
