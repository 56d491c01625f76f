/*
 * Two one-argument callbacks, chosen by variant: 0 sets one sound's volume in the mix, and any
 * other variant truncates text and stores it in a MutableState.
 */
package app.ambience;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import app.playback.AudioMixer;
import app.playback.MixController;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ValueAction implements Function1 {
    public final int variant;
    public final Object $recorded;

    public ValueAction(int variant, Object recorded) {
        this.variant = variant;
        this.$recorded = recorded;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Float volume = (Float) obj;
                float value = volume;
                String id = ((SoundDef) this.$recorded).id;
                SoundDef sound = SoundLibrary.findById(id);
                // Ids that SoundLibrary cannot find are ignored completely.
                if (sound != null) {
                    // volumes keeps the raw value, while the mixer gets that value times the trim
                    // gain. For example, a trimDb of -6 gives a gain of 10^(-0.3), about 0.50, so
                    // 0.8 reaches the mixer as about 0.40; a trimDb of 0 leaves the value
                    // unchanged.
                    MixController.volumes.put(id, volume);
                    AudioMixer mixState = MixController.mixState;
                    if (mixState != null) {
                        // Apply the sound's trim, given in dB, as a linear gain
                        mixState.setVolume(id, ((float) Math.pow(10.0d, (double) (sound.trimDb / 20.0f))) * value);
                    }
                    MixController.scheduleUpdate();
                }
                return unit;
            }
            default: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Keeps at most the first 24 characters: a 30-character string is cut to 24, and
                // shorter text is unchanged.
                String truncated = it.substring(0, Math.min(it.length(), 24));
                Intrinsics.checkNotNullExpressionValue(truncated, "substring(...)");
                ((MutableState) this.$recorded).setValue(truncated);
                return unit;
            }
        }
    }
}
