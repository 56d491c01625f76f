// Stand-in for Compose's modifier-local provider node (library internal, compile only).
package layout;

import java.util.Set;

import node.LayoutNode;

public class ProviderNode extends LayoutNode {
    public Object value;
    public Set<Object> keys;
}
