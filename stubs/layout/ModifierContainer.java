// Stand-in for Compose's delegating modifier node (library internal, compile only).
package layout;

import node.LayoutNode;

public class ModifierContainer extends LayoutNode {
    public LayoutNode children;
}
