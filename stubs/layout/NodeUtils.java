// Stand-in for Compose's node-tree walk helpers (library internal, compile only: add and pop nothing).
package layout;

import collection.NodeVector;
import modifier.ModifierLocalConsumer;
import node.LayoutNode;

public final class NodeUtils {
    public static void addChildren(NodeVector<LayoutNode> stack, LayoutNode node) {
    }

    public static LayoutNode popNode(NodeVector<LayoutNode> stack) {
        return null;
    }

    public static ConsumerNode findDelegate(ModifierLocalConsumer node) {
        return null;
    }
}
