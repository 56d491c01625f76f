/*
 * Runnable whose action code selects one operation on MixController's static playback state. Code
 * 0 saves the current mix to preferences, and codes 1 and 2 set the mixer's paused flag and the
 * playing state. Code 3 tears playback down. Each case checks the MixController fields that may be
 * null and skips the steps whose object is missing.
 */
package app.playback;

import app.ui.FocusHolder;

import snapshot.ObservableMap;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.zenvatia.app.playback.PlaybackService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.android.gms.internal.play_billing.u0_2;

import kotlin.jvm.internal.Intrinsics;

import screens.ComposableInvoker;

public final class MixerAction implements Runnable {
	public final int action;
	public MixerAction(int action) {
		this.action = action;
	}

	@Override
	public final void run() {
		switch (action) {
			case 0: // save the current mix as "last"
			{
				MixController instance = MixController.instance;
        // The mix named "last" is encoded to a string and stored under the "last_mix" preference
        // key; apply writes it asynchronously.
        String jsonString = u0_2.encodeMix(MixController.createMix("last"));
        SharedPreferences sp = ComposableInvoker.prefs;
        // Preferences must be initialised first; otherwise this fails with an
        // uninitialized-property error.
        if (sp == null) {
          Intrinsics.throwUninitializedPropertyAccessException("sp");
          throw null;
        }

        sp.edit().putString("last_mix", jsonString).apply();
				break;
			}
			case 1: // pause
			{
				AudioMixer mixer = MixController.mixState;
        if (mixer != null) {
          // Sets the mixer's paused flag to false, then reports not-playing to the controller and,
          // if one is bound, to the service.
          mixer.paused = false;
        }

        MixController instance = MixController.instance;
        MixController.setPlaying(false);

        PlaybackService service = MixController.playbackService;
        if (service != null) {
          ObservableMap volumes = MixController.volumes;
          int size = volumes.size();
          service.updatePlaybackState(false);
        }
				break;
			}
			case 2: // resume, if anything is loaded
			{
				ObservableMap volumes = MixController.volumes;
        // With no sounds in volumes there is nothing to resume, so the whole case is skipped.
        if (!volumes.isEmpty()) {
          AudioMixer mixer = MixController.mixState;
          if (mixer != null) {
            mixer.paused = true;
            // notifyAll requires holding the monitor of mixer.lock; it wakes any thread waiting on
            // that lock.
            synchronized (mixer.lock) {
              mixer.lock.notifyAll();
            }
          }

          MixController instance = MixController.instance;
          MixController.setPlaying(true);

          PlaybackService service = MixController.playbackService;
          if (service != null) {
            ObservableMap volumes1 = volumes;
						int size = volumes1.size();
						service.updatePlaybackState(true);
          }
        }
        break;
			}
			case 3: // stop
			{
				MixController instance = MixController.instance;
				MixController.setPlaying(false);

				Long newValue = Long.valueOf(0L);
				// Resets the playback position to 0.
				MixController.positionState.setValue(newValue);

				FocusHolder holder = MixController.focusRequest;
				// Marks the holder as not playing and gives up the audio focus request it holds.
				if (holder != null) {
					holder.playing = false;
					((AudioManager)holder.manager).abandonAudioFocusRequest(
						(AudioFocusRequest)holder.request
					);
				}

				PlaybackService playbackService = MixController.playbackService;
				if (playbackService != null) {
					// Cancels notification id 1 and stops the service; both steps are skipped when
					// no service is bound.
					NotificationManager notificationManager =
						playbackService.getSystemService(NotificationManager.class);
					notificationManager.cancel(1);
					playbackService.stopSelf();
        }

        break;
      }
      default:
      {
        int unused = AlarmManagerSchedulerBroadcastReceiver.a;
      }
    }
  }
}
