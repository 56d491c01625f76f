// Stand-in for Compose's semantics change tracker (library internal, compile only).
package capture;

import hashing.IntObjectTable;
import platform.ComposeHostView;
import platform.SemanticsSnapshot;
import semantics.UiNode;

/**
 * Declares only the fields and abstract hooks that the tracker code reads and overrides.
 */
public abstract class CaptureTracker {
    public ComposeHostView hostView;
    public IntObjectTable previousNodes;
    public SemanticsSnapshot previousRoot;
    public boolean pendingChanges;

    public abstract boolean isEnabled();

    public abstract void checkAddedNodes(UiNode root, SemanticsSnapshot previous);

    public abstract void checkRemovedNodes(UiNode root, SemanticsSnapshot previous);

    public abstract IntObjectTable currentNodes();

    public abstract void notifyTextChanged(String text, int id);
}
