// Stand-in for a node reached through an owner reference (library internal, compile only).
package layout;

import node.LayoutNode;

public class OwnerNode extends LayoutNode {
}
