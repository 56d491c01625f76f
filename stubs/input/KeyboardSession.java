// Stand-in for Compose's soft-keyboard session that queues keyboard commands (library internal, compile only).
package input;

import vector.CommandVector;

/**
 * Plain fields for frame, queue and bridge.
 */
public final class KeyboardSession {
    public Object pendingFrame;
    public CommandVector commands;
    public InputMethodBridge bridge;
}
