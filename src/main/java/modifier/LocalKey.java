package modifier;

import function.NullaryLambda;

import runtime.KeyBase;

public final class LocalKey {
  public final KeyBase key;
  public LocalKey(NullaryLambda factory) {
    // The factory must be a KeyBase, or this cast throws ClassCastException.
    this.key = (KeyBase)factory;
  }
}
