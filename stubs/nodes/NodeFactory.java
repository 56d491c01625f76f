// Stand-in: Compose's layout node constructor; the stand-in composer creates its nodes itself.
package nodes;

public interface NodeFactory {
}
