// Stand-in: the composer's empty-slot marker under the files' two spellings.
package runtime;

public final class ComposerConstants {
    public static final SnapshotPolicy empty = E.Y_2.EMPTY;
    public static final Object Empty = E.Y_2.EMPTY;
}
