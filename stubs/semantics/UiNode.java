// Stand-in for Compose's semantics node (library internal, compile only).
package semantics;

public final class UiNode {
    public NodeConfig config;
    public int id;
}
