// Stand-in for Compose's modifier-local node interface (library internal, compile only).
package layout;

public interface ModifierLocalNode {
}
