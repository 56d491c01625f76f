// Stand-in: the composer's empty-slot marker under the files' name.
package runtime;

public final class ComposerConstants {
    public static final Object Empty = E.Y_2.EMPTY;
}
