/*
 * Shared singleton provider that matches no key; valueFor always throws, so reading from it is an
 * error.
 */
package modifier;

import common.ContentSetter;

/// A [ContentSetter] that contains no key-value pairs.
public final class EmptyLocal extends ContentSetter {
  public static final EmptyLocal instance = new EmptyLocal();

  @Override
  public final boolean matches(LocalKey key) {
    return false;
  }

  @Override
  public final Object valueFor(LocalKey key) {
    throw new IllegalStateException("");
  }
}
