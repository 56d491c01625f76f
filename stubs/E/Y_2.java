// Stand-in: R8 merged Compose's empty-slot marker and its structural equality policy into this one class; the files name it
// E.Y_2 and runtime.SnapshotPolicy.
package E;

import java.util.Objects;

public final class Y_2 implements runtime.SnapshotPolicy {
    public static final Y_2 EMPTY = new Y_2();
    public static final Y_2 j = new Y_2();

    @Override
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
