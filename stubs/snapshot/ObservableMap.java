// Stand-in for Compose's snapshot state map (mutableStateMapOf): an insertion-ordered map whose every change recomposes; entries
// and keys are live views of it.
package snapshot;

import androidx.compose.runtime.Recomposer;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

public final class ObservableMap extends AbstractMap<String, Float> {
    private final LinkedHashMap<String, Float> map = new LinkedHashMap<>();
    public final EntryView entries = new EntryView(map.entrySet());
    public final KeySet keys = new KeySet(map.keySet());

    @Override
    public Set<Entry<String, Float>> entrySet() {
        return entries;
    }

    @Override
    public Float put(String key, Float value) {
        Float old = map.put(key, value);
        if (!value.equals(old)) {
            // Invalidates through Recomposer.INSTANCE no matter who read the map, whereas in
            // Compose only the scopes that read it recompose.
            Recomposer.INSTANCE.invalidate();
        }
        return old;
    }

    @Override
    public Float remove(Object key) {
        Float old = map.remove(key);
        if (old != null) {
            Recomposer.INSTANCE.invalidate();
        }
        return old;
    }

    @Override
    public void clear() {
        map.clear();
        Recomposer.INSTANCE.invalidate();
    }
}
