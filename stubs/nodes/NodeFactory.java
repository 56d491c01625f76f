// Stand-in: Compose's layout node constructor; the stand-in composer creates the nodes it keeps itself.
package nodes;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
