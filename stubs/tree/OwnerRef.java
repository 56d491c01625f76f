// Stand-in for a layout node owner reference (library internal, compile only).
package tree;

public final class OwnerRef {
    public Object layoutNode;
    public Object node;
}
