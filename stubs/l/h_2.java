// Stand-in: Compose's animateValueAsState in compiled form; the stand-in does not animate, so the state holds the target at once.
package l;

import runtime.SnapshotPolicy;
import runtime.ComposerUtils;

public final class h_2 {
    public static androidx.compose.runtime.State a(Object target, g0_2 converter, f0_2 spec, Object threshold, String label, Object finished,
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
