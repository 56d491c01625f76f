// Stand-in: the files' other name for Compose's snapshot state map (snapshot.ObservableMap is the one class).
package snapshot;

public interface VolumeMap extends O.w_2 {
}
