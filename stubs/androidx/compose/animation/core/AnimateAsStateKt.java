// Stand-in: Compose's animateValueAsState in compiled form; the stand-in does not animate, so the state holds the target at once.
package androidx.compose.animation.core;

import runtime.SnapshotPolicy;
import runtime.ComposerUtils;

public final class AnimateAsStateKt {
    public static androidx.compose.runtime.State animateValueAsState(Object target, TwoWayConverterImpl converter, TweenSpec spec, Object threshold, String label, Object finished,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (state == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state = ComposerUtils.mutableStateOf(target, SnapshotPolicy.structural);
            composer.updateRememberedValue(state);
        }
        ((E.l0_2) state).setValue(target);
        return (androidx.compose.runtime.State) state;
    }
}
