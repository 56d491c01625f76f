// Stand-in: the structural equality policy's other name (E.Y_2 is the one class).
package state;

public interface EqualityPolicy extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    EqualityPolicy STRUCTURAL = E.Y_2.j;
}
