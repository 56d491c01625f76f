// Stand-in for EmojiCompat's font provider helper (library internal, compile only).
package provider;

public final class FontFetcher {
}
