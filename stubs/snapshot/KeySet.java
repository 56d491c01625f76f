// Stand-in: the live key view of the snapshot state map.
package snapshot;

import java.util.AbstractSet;
import java.util.Set;

public final class KeySet extends AbstractSet<String> {
    private final Set<String> keys;

    KeySet(Set<String> keys) {
        this.keys = keys;
    }

    @Override
    public KeyIterator iterator() {
        return new KeyIterator(keys.iterator());
    }

    @Override
    public int size() {
        return keys.size();
    }
}
