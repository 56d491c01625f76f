// Stand-in for a deferred update (library internal, compile only: flushes nothing).
package updates;

public final class DeferredUpdate {
    public static void flush(DeferredUpdate update) {
    }
}
