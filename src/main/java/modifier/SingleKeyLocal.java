/*
 * Provider for the one key held in entry. matches compares keys by reference, and valueFor fails
 * for any other key. entry must be set before either method is called.
 */
package modifier;

import common.ContentSetter;

import com.google.android.gms.internal.play_billing.u0_2;

public final class SingleKeyLocal extends ContentSetter {
  public KeyValueEntry entry;

  @Override
  public final boolean matches(LocalKey key) {
    return key == entry.getKey();
  }

  @Override
  public final Object valueFor(LocalKey key) {
    if (key != entry.getKey()) {
      u0_2.L("Check failed.");
      throw null;
    }
    return entry.getValue();
  }
}
