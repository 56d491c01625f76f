// Stand-in for Compose's text-field value (library internal, compile only): text plus a packed selection range.
package text;

import richtext.StyledText;

public final class TextValue {
    public StyledText text;
    public long selection;

    // Compile-only: returns no copy.
    public static TextValue copy(TextValue value, StyledText text, long selection, int defaultsMask) {
        return null;
    }
}
