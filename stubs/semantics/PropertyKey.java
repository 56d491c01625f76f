// Stand-in for Compose's semantics property key (library internal, compile only).
package semantics;

public final class PropertyKey {
}
