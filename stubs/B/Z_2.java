// Stand-in for Compose's merged lazy-list key lambdas: kind 12 keys item index i by key(items[i]); kind 0 gives one fixed key.
package B;

import java.util.List;

public final class Z_2 implements i2.c_2 {
    public final i2.c_2 key;
    public final int kind;
    public final Object target;

    public Z_2(i2.c_2 key, int kind, Object target) {
        this.key = key;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object k(Object index) {
        if (kind == 12) {
            return key.k(((List) target).get((Integer) index));
        }
        return target;
    }
}
