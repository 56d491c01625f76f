// Stand-in: holder of Compose's node constructors.
package node;

public final class NodeFactories {
    public static final NodeFactories Constructors = new NodeFactories();
}
