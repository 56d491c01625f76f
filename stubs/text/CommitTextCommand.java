// Stand-in for Compose's text-field "commit text" edit command (library internal, compile only: nothing starts it).
package text;

public final class CommitTextCommand {
    public CommitTextCommand(String text, int newCursorPosition) {
    }
}
