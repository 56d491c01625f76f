// Stand-in for Compose's semantics property keys (library internal, compile only): the one key the internals read.
package semantics;

public final class NodeProperties {
    public static final PropertyKey text = new PropertyKey();
}
