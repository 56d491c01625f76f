// Stand-in for Compose's text-field undo history (library internal, compile only).
package textinput;

public final class UndoHistory {
    public boolean forceNextSnapshot;
}
