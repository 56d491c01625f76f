// Stand-in for Compose's text-field selection being edited by a key command (library internal, compile only).
package selection;

import richtext.StyledText;
import text.TextValue;
import textinput.LayoutProxy;
import textinput.OffsetMapper;

public final class PreparedSelection {
    public final StyledText text;
    public final long selection;

    public PreparedSelection(TextValue value, OffsetMapper offsetMapping, LayoutProxy layout, SelectionState state) {
        this.text = value.text;
        this.selection = value.selection;
    }
}
