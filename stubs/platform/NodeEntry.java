// Stand-in for Compose's entry of the current semantics node table (library internal, compile only).
package platform;

import semantics.UiNode;

public final class NodeEntry {
    public UiNode node;
}
