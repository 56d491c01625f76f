// Stand-in for Compose's text-field key input handler (library internal, compile only): the state its key handling reads.
package textinput;

import android.view.KeyEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

import selection.SelectionState;
import text.TextValue;

public final class KeyInputHandler {
    public DeadKeyCombiner deadKeyCombiner;
    public boolean editable;
    public SelectionState selectionState;
    public KeyMapping keyMapping;
    public TextState textState;
    public TextValue value;
    public OffsetMapper offsetMapping;
    public Function1<Object, Object> onValueChange;
    public UndoHistory undoHistory;

    // Compile-only: applies nothing.
    public void applyCommands(List<?> commands) {
    }

    public interface KeyMapping {
        int commandFor(KeyEvent event);
    }

    public interface TextState {
        LayoutProxy layoutResult();
    }
}
