/*
 * Runs on the main handler to install a loaded source as a mixer voice. It discards the source
 * instead when loading failed or when the sound was removed while loading.
 */
package app.playback;

import snapshot.ObservableMap;

import app.ambience.SoundDef;

import kotlin.jvm.internal.Intrinsics;

public final class SoundPlayTask implements Runnable {
	public final PcmSource source;
	public final String soundId;
	public final float volume;
	public final SoundDef sound;

	public SoundPlayTask(PcmSource source, String soundId, float volume, SoundDef sound) {
		this.source = source;
		this.soundId = soundId;
		this.volume = volume;
		this.sound = sound;
	}

  @Override
  public final void run() {
    PcmSource pcmrc = source;
		String id = this.soundId;
		float defaultVolume = this.volume;
		SoundDef sdef = this.sound;
    if (pcmrc == null) {
      MixController.volumes.remove(id);
      return;
    }

    ObservableMap volumes = MixController.volumes;
    // The id left volumes while the sound was loading, so the new source is closed instead of
    // played.
    if (!volumes.containsKey(id)) {
      pcmrc.close();
      return;
    }

    MixController instance = MixController.instance;
    AudioMixer mixer = MixController.getState();
    Float stored = volumes.get(id);
    float level;
    if (stored != null) {
      level = stored.floatValue();
    } else {
      level = defaultVolume;
    }

    // Turns trimDb into a linear factor and multiplies it by the level: trimDb of -6 and a level
    // of 0.8 give 0.501 × 0.8 ≈ 0.40.
    float trim = (float)Math.pow(10.0F, sdef.trimDb / 20.0F) * level;
    Intrinsics.checkNotNullParameter(id, "id");
    synchronized (mixer.lock) {
      // Any voice already under this id is replaced and its source closed; notifyAll wakes threads
      // waiting on the lock.
      MixerVoice previous = (MixerVoice)mixer.voices.remove(id);
      if (previous != null) {
        previous.source.close();
      }
      mixer.voices.put(id, new MixerVoice(pcmrc, trim));
      mixer.lock.notifyAll();
    }

    MixController.activeKeys.add(id);
    instance.play();
  }
}
