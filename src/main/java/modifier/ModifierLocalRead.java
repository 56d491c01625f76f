/*
 * Single-method contract for resolving a LocalKey to a value.
 */
package modifier;

public interface ModifierLocalRead {
  Object findModifierLocal(LocalKey key);
}
