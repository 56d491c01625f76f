/*
 * The one shared nightstand value. With no equals override, it matches only itself.
 */
package app.ambience;

public final class Restore extends PaywallState {
    public static final Restore INSTANCE = new Restore();
}
