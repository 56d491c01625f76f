// Stand-in for a holder of a callback read from state (library internal, compile only).
package holders;

import kotlin.jvm.functions.Function1;


/**
 * The callback is dropped.
 */
public final class CallbackHolder {
    public CallbackHolder(Function1 callback) {
    }
}
