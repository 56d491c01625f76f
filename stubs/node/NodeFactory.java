// Stand-in: Compose's layout node constructor under the files' other name.
package node;

public interface NodeFactory extends nodes.NodeFactory {
}
