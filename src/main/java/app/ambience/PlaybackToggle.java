package app.ambience;

import app.playback.MixController;
import functions.NullaryLambda;
import kotlin.Unit;

/**
 * Callback for the play/pause control: true pauses the mixer and false starts playback.
 */
public final class PlaybackToggle implements NullaryLambda {
    public final boolean enabled;

    public PlaybackToggle(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // functions.NullaryLambda
    public final Object invoke() {
        if (this.enabled) {
            MixController mixController = MixController.instance;
            MixController.pause();
        } else {
            MixController.instance.play();
        }
        return Unit.INSTANCE;
    }
}
