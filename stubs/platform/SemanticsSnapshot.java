// Stand-in for Compose's snapshot of one semantics node (library internal, compile only).
package platform;

import hashing.IntObjectTable;
import semantics.NodeConfig;
import semantics.UiNode;

public final class SemanticsSnapshot {
    public final NodeConfig config;

    public SemanticsSnapshot(UiNode node, IntObjectTable currentNodes) {
        this.config = node.config;
    }
}
