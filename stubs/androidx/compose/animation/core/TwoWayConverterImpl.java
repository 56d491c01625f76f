// Stand-in: Compose animation's two-way converter.
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class TwoWayConverterImpl {
    public TwoWayConverterImpl(Object toVector, Function1 fromVector) {
    }
}
