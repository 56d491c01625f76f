// Stand-in: the structural snapshot policy's name in the files (E.Y_2 is the one class).
package runtime;

public interface SnapshotPolicy extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    SnapshotPolicy structural = E.Y_2.j;
}
