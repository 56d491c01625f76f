// Stand-in for a modifier-local value type the provider walk looks for (library internal, compile only).
package state;

public final class ModifierState {
}
