/*
 * Forwards media session transport controls to MixController: pause and stop call its static
 * methods, and play goes through the shared instance.
 */
package app.playback;

import android.media.session.MediaSession;

public final class MediaSessionCallback extends MediaSession.Callback {
    @Override
    public final void onPause() {
        MixController.pause();
    }

    @Override
    public final void onPlay() {
        MixController.instance.play();
    }

    @Override
    public final void onStop() {
        MixController.stop();
    }
}
