// Stand-in for Compose's semantics configuration (library internal, compile only): its property map, iterated by entry.
package semantics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NodeConfig implements Iterable<Map.Entry> {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    @Override
    public Iterator<Map.Entry> iterator() {
        return (Iterator) entries.entrySet().iterator();
    }
}
