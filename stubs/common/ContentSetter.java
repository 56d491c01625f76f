// Stand-in for Compose's modifier-local map (library internal, compile only): the abstract lookup EmptyLocal and SingleKeyLocal implement.
package common;

import modifier.LocalKey;

/**
 * Abstract: subclasses answer both lookups.
 */
public abstract class ContentSetter {
    public abstract boolean matches(LocalKey key);

    public abstract Object valueFor(LocalKey key);
}
