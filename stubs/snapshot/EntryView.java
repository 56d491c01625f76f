// Stand-in: the live entry view of the snapshot state map.
package snapshot;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class EntryView extends AbstractSet<Map.Entry<String, Float>> {
    private final Set<Map.Entry<String, Float>> entries;

    EntryView(Set<Map.Entry<String, Float>> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<Map.Entry<String, Float>> iterator() {
        // Removing through this iterator changes the map without the recompose that the map's own
        // remove triggers, whereas Compose's state map records that write.
        return entries.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }
}
