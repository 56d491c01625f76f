/*
 * The one shared home value. With no equals override, it matches only itself.
 */
package app.ambience;

public final class Idle extends PaywallState {
    public static final Idle INSTANCE = new Idle();
}
