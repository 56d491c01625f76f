/*
 * Callback that switches playback using the value captured at creation: true calls
 * MixController.pause(), and false calls play() on the singleton instance.
 */
package app.ambience;

import kotlin.jvm.functions.Function0;
import app.playback.MixController;
import kotlin.Unit;

public final class PlaybackToggle implements Function0 {
    public final boolean enabled;

    public PlaybackToggle(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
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
