// Stand-in for Compose's accessibility delegate (library internal, compile only).
package platform;

public abstract class AccessibilityBridge {
    public ComposeHostView hostView;
    public boolean semanticsCheckPending;

    public abstract void checkForSemanticsChanges();
}
