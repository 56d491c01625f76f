// Stand-in: Compose runtime helpers that compiled composables call (state factories, node setters, LaunchedEffect).
package runtime;

import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotMutationPolicy;

public class ComposerUtils {
    public static E.l0_2 mutableStateOf(Object value, SnapshotMutationPolicy<Object> policy) {
        return new E.l0_2<>(value, policy);
    }

    public static MutableFloatState mutableFloatStateOf(float value) {
        return new E.FloatState(value);
    }

    public static MutableLongState mutableLongStateOf(long value) {
        return new E.LongState(value);
    }

    public static MutableIntState mutableIntStateOf(int value) {
        return new E.IntState(value);
    }

    // The stand-in never skips, so the flags pass through.
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static void set(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2<Object, Object, ?> setter, Object value) {
        // Calls the setter with the current node on every composition, whereas Compose's
        // Updater.set does so only while inserting or when value differs from the last one.
        setter.invoke(((Composer) composer).getCurrentNode(), value);
    }

    // LaunchedEffect(key, block): the effect restarts when key changes and stops when its group leaves the composition.
    public static void launchedEffect(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2<?, ?, ?> block, Object key) {
        composer.startReplaceGroup(1036442245);
        boolean changed = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (changed || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new LaunchedEffectImpl(block));
        }
        composer.endReplaceGroup();
    }
}
