// Stand-in: Compose animation's two-way converter.
package l;

import kotlin.jvm.functions.Function1;

public final class g0_2 {
    public g0_2(Object toVector, Function1 fromVector) {
    }
}
