// Stand-in for Compose's lazy list scope under its code name: it collects the item intervals that the stand-in LazyList then
// composes, every item in order.
package r;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import java.util.ArrayList;

public final class f implements androidx.compose.foundation.lazy.LazyListScope, androidx.compose.foundation.lazy.LazyItemScope {
    /** The intervals added so far. */
    public static final class Intervals {
        public final ArrayList<Integer> counts = new ArrayList<>();
        public final ArrayList<B0.o_2> items = new ArrayList<>();

        public void a(int count, B0.o_2 interval) {
            counts.add(count);
            items.add(interval);
        }
    }

    public final Intervals a = new Intervals();

    /** item(key, content): one item whose content takes the item scope. */
    public static void a(f scope, Object key, Function3 content, int defaults) {
        Function4 item = (itemScope, index, composer, changed) -> content.invoke(itemScope, composer, changed);
        scope.a.a(1, new B0.o_2(new B.Z_2(null, 0, key), null, item));
    }

    public void compose(runtime.Composer composer) {
        for (int interval = 0; interval < a.items.size(); interval++) {
            B0.o_2 items = a.items.get(interval);
            for (int index = 0; index < a.counts.get(interval); index++) {
                composer.startMovableGroup(-1, items.a.invoke(index));
                ((Function4) items.c).invoke(this, index, composer, 0);
                composer.endMovableGroup();
            }
        }
    }
}
