// Library internal (compile only): EmojiCompat's metadata repo, X0.t_2 (PaywallUi.onResult's type) under the name BackgroundTask uses.
package emoji;

import android.graphics.Typeface;

/**
 * Typeface and metadata list are dropped.
 */
public final class EmojiMetadata extends X0.t_2 {
    public EmojiMetadata(Typeface typeface, Object metadataList) {
    }
}
