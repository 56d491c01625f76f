// Stand-in: the iterator of the snapshot state map's key view.
package snapshot;

import java.util.Iterator;

/**
 * Has no remove, so it throws UnsupportedOperationException, whereas Compose's state map key
 * iterator removes the entry.
 */
public final class KeyIterator implements Iterator<String> {
    private final Iterator<String> keys;

    KeyIterator(Iterator<String> keys) {
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }
}
