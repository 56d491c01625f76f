// Stand-in for Compose's text-field key-command runner (library internal, compile only: empty body).
package state;

import selection.PreparedSelection;
import textinput.KeyInputHandler;

public final class KeyCommandRunner {
    public KeyCommandRunner(int command, KeyInputHandler handler, Object consumed) {
    }

    public void invoke(PreparedSelection selection) {
    }
}
