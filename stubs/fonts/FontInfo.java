// Library internal (compile only): a downloadable-font result, R0.d_2 (what PaywallUi.createTypeface takes) under the name BackgroundTask uses.
package fonts;

import android.net.Uri;

/**
 * Plain fields, set by hand.
 */
public final class FontInfo extends R0.d_2 {
    public int resultCode;
    public Uri uri;
}
