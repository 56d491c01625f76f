// Stand-in for a merged runnable chosen by kind, here the modifier-local invalidation (library internal, compile only).
package app.ui;

/**
 * Kind and target are dropped.
 */
public final class ComposableInvoker {
    public ComposableInvoker(int kind, Object target) {
    }
}
