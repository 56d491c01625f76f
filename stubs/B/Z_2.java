// Stand-in for Compose's merged lazy-list key lambdas: kind 12 keys item index i by key(items[i]); kind 0 gives one fixed key.
package B;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class Z_2 implements Function1 {
    public final Function1 key;
    public final int kind;
    public final Object target;

    public Z_2(Function1 key, int kind, Object target) {
        this.key = key;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object index) {
        if (kind == 12) {
            return key.invoke(((List) target).get((Integer) index));
        }
        return target;
    }
}
