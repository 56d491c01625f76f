/*
 * Click handlers chosen by variant; each one either runs onDone or does its own action, depending
 * on enabled. Variants 0 and 1 behave the same: when enabled they set the MutableState in $to to
 * true, otherwise they run onDone. The default variant runs onDone when enabled, and otherwise
 * adds or removes the SoundDef held in $to from the mix.
 */
package app.ambience;

import androidx.compose.runtime.MutableState;
import snapshot.ObservableMap;
import kotlin.jvm.functions.Function0;

import com.zenvatia.app.playback.PlaybackService;

import app.playback.AudioMixer;
import app.playback.MixController;
import kotlin.Unit;

public final class PlaybackAction implements Function0 {
    public final int variant;
    public final boolean $enabled;
    public final Function0 $onDone;
    public final Object $to;

    public PlaybackAction(boolean enabled, Function0 onDone, Object to, int variant) {
        this.variant = variant;
        this.$enabled = enabled;
        this.$onDone = onDone;
        this.$to = to;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                if (this.$enabled) {
                    ((MutableState) this.$to).setValue(Boolean.TRUE);
                } else {
                    this.$onDone.invoke();
                }
                return unit;
            case 1:
                if (this.$enabled) {
                    ((MutableState) this.$to).setValue(Boolean.TRUE);
                } else {
                    this.$onDone.invoke();
                }
                return unit;
            default:
                if (this.$enabled) {
                    this.$onDone.invoke();
                } else {
                    MixController mixController = MixController.INSTANCE;
                    String id = ((SoundDef) this.$to).id;
                    ObservableMap volumes = MixController.volumes;
                    // Toggle: remove the sound if it is playing, otherwise start it
                    if (volumes.containsKey(id)) {
                        // Removal clears the id from volumes and activeKeys, and stops it in the
                        // mixer if one exists.
                        volumes.remove(id);
                        MixController.activeKeys.remove(id);
                        AudioMixer mixState = MixController.mixState;
                        if (mixState != null) {
                            mixState.stop(id);
                        }
                        // Removing the last sound pauses playback.
                        if (volumes.isEmpty()) {
                            MixController.pause();
                        }
                        PlaybackService playbackService = MixController.playbackService;
                        // If a playback service is set, it receives the current playing state.
                        if (playbackService != null) {
                            boolean isPlaying = MixController.isPlaying();
                            volumes.size();
                            playbackService.updatePlaybackState(isPlaying);
                        }
                        MixController.scheduleUpdate();
                    } else {
                        // A newly added sound starts at volume 0.7.
                        mixController.setTrackVolume(id, 0.7f);
                    }
                }
                return unit;
        }
    }
}
