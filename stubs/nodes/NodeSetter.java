// Stand-in: a Compose node property setter, applied by ComposerUtils.set to the node being emitted.
package nodes;

public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
