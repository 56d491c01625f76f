// Stand-in: the compound-key-hash node setter's type under the files' name.
package node;

public interface VersionSetter extends nodes.NodeSetter {
}
