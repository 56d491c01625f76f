// Stand-in for a holder of a callback read from state (library internal, compile only).
package holders;

import functions.UnaryLambda;

public final class CallbackHolder {
    public CallbackHolder(UnaryLambda callback) {
    }
}
