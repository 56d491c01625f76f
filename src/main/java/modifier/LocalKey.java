/*
 * Holds a factory cast to KeyBase; findModifierLocal invokes it for the key's default value.
 */
package modifier;


import kotlin.jvm.functions.Function0;
import runtime.KeyBase;

public final class LocalKey {
  public final KeyBase key;
  public LocalKey(Function0 factory) {
    this.key = (KeyBase)factory;
  }
}
