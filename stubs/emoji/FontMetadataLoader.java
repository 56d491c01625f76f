// Stand-in for EmojiCompat's font-request metadata loader (library internal, compile only).
package emoji;

import android.content.Context;

import compat.CompatImpl;
import fonts.FontInfo;
import provider.FontFetcher;

/**
 * Fields and abstract hooks only; the lock is a fresh object per loader.
 */
public abstract class FontMetadataLoader {
    public final Object lock = new Object();
    public CompatImpl callback;
    public FontFetcher fontFetcher;
    public Context context;

    public abstract FontInfo fetchFont();

    public abstract void cleanUp();
}
