/*
 * Groups four unrelated one-argument lambdas, chosen by variant: a SoundDef-to-id mapper, an
 * AnimatedContent transition, a formatter for id and volume pairs, and a master-volume setter. Any
 * variant other than 0, 1 or 2 reaches the volume setter, which expects a Float.
 */
package app.ambience;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.Fade;
import androidx.compose.animation.TransitionData;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function1;
import app.playback.AudioMixer;
import app.playback.MixController;

import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class DisplayAction implements Function1 {
    public final int variant;

    public DisplayAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                SoundDef it = (SoundDef) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // GroupedListContent hands this variant to its item factory together with each
                // list of sounds.
                return it.id;
            }
            case 1: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
                // New content fades in with default settings, while the old content fades out to
                // alpha 0 using the spring spec built here.
                EnterTransition enter = EnterExitTransitionKt.fadeIn(null, 3);
                SpringSpec spec = AnimationSpecKt.spring(400.0f, null, 5);
                TransitionData transitionData = new TransitionData(new Fade(0.0f, spec), null, false, null, 62);
                ExitTransition exit = new ExitTransition(transitionData);
                return new ContentTransform(enter, exit);
            }
            case 2: {
                Pair entry = (Pair) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String id = (String) entry.getFirst();
                float value = ((Number) entry.getSecond()).floatValue();
                // The value is clamped to the range 0 to 1 and printed with three decimals under
                // Locale.US, so the separator is always a dot. For example, rain with 1.25 gives
                // rain=1.000, and rain with 0.5 gives rain=0.500.
                Object[] args = {RangesKt.coerceIn(value, 0.0f, 1.0f)};
                Locale US = Locale.US;
                return id + '=' + String.format(US, "%.3f", Arrays.copyOf(args, 1));
            }
            default: {
                Float f = (Float) obj;
                float volume = f;
                // The level goes to the observable state, and to volumeScale if a mixer exists;
                // scheduleUpdate runs in both cases.
                MixController.volumeState.setValue(f);
                AudioMixer mixState = MixController.mixState;
                if (mixState != null) {
                    mixState.volumeScale = volume;
                }
                MixController.scheduleUpdate();
                return Unit.INSTANCE;
            }
        }
    }
}
