// Stand-in for Compose's layout/modifier node (library internal, compile only): the links and masks the modifier-local walks read.
package node;

public class LayoutNode {
    public LayoutNode coordinator;
    public boolean attached;
    public LayoutNode parent;
    public LayoutNode next;
    public int aggregateChildMask;
    public int childMask;
}
