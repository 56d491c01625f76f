// Library internal (compile only): the typeface/emoji-callback class BackgroundTask names CompatImpl is PaywallUi's abstract part; this joins the names.
package compat;

import app.zenvatia.ui.PaywallUi;
import emoji.EmojiMetadata;

/**
 * Each callback forwards straight to PaywallUi's handler, and beginTrace to its companion's trace
 * call.
 */
public abstract class CompatImpl extends PaywallUi {
    public static void beginTrace(String name) {
        PaywallUi.Companion.beginTraceSection(name);
    }

    public final void onLoaded(EmojiMetadata metadata) {
        onResult(metadata);
    }

    public final void onFailed(Throwable failure) {
        onError(failure);
    }
}
