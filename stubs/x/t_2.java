// Stand-in for two merged classes: Play Billing's QueryProductDetailsParams.Product builder (not served; f_2 = product id,
// g = type) and a Compose Saver (save and restore lambdas), which the stand-in's rememberSaveable never calls.
package x;

public final class t_2 implements androidx.compose.runtime.saveable.Saver<Object, Object> {
    public final int kind;
    public String f_2;
    public String g;

    public t_2(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Only kind is kept; Compose's Saver keeps its save and restore lambdas.
     */
    public t_2(int kind, Object save, Object restore, boolean flag) {
        this.kind = kind;
    }
}
