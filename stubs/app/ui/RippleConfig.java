// Stand-in for Compose material's ripple configuration (library internal, compile only).
package app.ui;

/**
 * An empty class.
 */
public final class RippleConfig {
}
