// Stand-in: Compose's layout node setters. The stand-in keeps a node's modifier; measure policy, locals and key hash need no node.
package nodes;

import androidx.compose.ui.node.Node;

public final class NodeSetters {
    public static final node.NodeFactory factory = () -> new Node("layout");
    public static final NodeSetter setModifier = (node, modifier) -> {
        ((Node) node).setModifier((androidx.compose.ui.Modifier) modifier);
        return kotlin.Unit.INSTANCE;
    };
    public static final node.VersionSetter ignored = (node, value) -> kotlin.Unit.INSTANCE;
    public static final NodeSetter setMeasurePolicy = ignored;
    public static final NodeSetter setLocalMap = ignored;
    public static final NodeSetter setCompositeKeyHash = ignored;
}
