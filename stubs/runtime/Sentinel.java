// Stand-in: the composer's empty-slot marker type (E.Y_2 is the one class).
package runtime;

public interface Sentinel extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
}
