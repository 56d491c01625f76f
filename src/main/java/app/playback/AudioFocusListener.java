/*
 * Translates audio focus changes into FocusHolder updates. A transient loss sets playing and calls
 * target with true, and a full loss clears playing and calls target with false. A gain calls the
 * reset callback, but only if playing was set. Any other code changes nothing.
 */
package app.playback;

import app.ui.FocusHolder;

import android.media.AudioManager;

import app.ambience.ResetAction;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
	public final FocusHolder state;
	public AudioFocusListener(FocusHolder state) {
		this.state = state;
	}
	@Override
	public final void onAudioFocusChange(int focusChange) {
		FocusHolder s = this.state;
    if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
    {
      if (focusChange != AudioManager.AUDIOFOCUS_LOSS)
      {
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN)
        {
          if (s.playing)
          {
            s.playing = false;
            ((ResetAction)s.callback).invoke();
          }
        }
      }
      else
      {
        s.playing = false;
        ((KeyFocusHandler)s.target).invoke(Boolean.valueOf(false));
      }
    }
    else
    {
      s.playing = true;
      ((KeyFocusHandler)s.target).invoke(Boolean.valueOf(true));
    }
	}
}
