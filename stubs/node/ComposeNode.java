// Stand-in: Compose's layout node setters under the files' other names (nodes.NodeSetters holds them).
package node;

import nodes.NodeSetters;

public final class ComposeNode {
    public static final NodeFactory Factory = NodeSetters.factory;
    public static final nodes.NodeSetter SetMeasurePolicy = NodeSetters.setMeasurePolicy;
    public static final nodes.NodeSetter SetCompositionLocalMap = NodeSetters.setLocalMap;
    public static final nodes.NodeSetter SetModifier = NodeSetters.setModifier;
    public static final VersionSetter SetVersion = NodeSetters.ignored;
}
