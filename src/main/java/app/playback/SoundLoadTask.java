package app.playback;

import app.ambience.SoundDef;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.play_billing.u0_2;

import assets.AudioAssets;

import media.AudioSource;

import result.Failure;

import runtime.Checks;

public final class SoundLoadTask implements Runnable {
	public final String soundId;
	public final SoundDef sound;
	public final float volume;

	public SoundLoadTask(String soundId, SoundDef sound, float volume) {
		this.soundId = soundId;
		this.sound = sound;
		this.volume = volume;
	}

	@Override
	public final void run() {
		Object load;
		SoundDef sdef = sound;
    Context context;
    Context context2;
    AudioSource audio;
    try {
      // Short mono sounds are decoded fully into memory; the rest are streamed.
      boolean inMemory;
      // For example, a mono sound of 45 seconds loads into memory, while one of 46 seconds or any
      // stereo sound streams.
      if (!sdef.stereo && sdef.loopSeconds <= 45) {
        inMemory = true;
      } else {
        inMemory = false;
      }
      String id = sdef.id;
      if (inMemory) {
        context = MixController.appContext;
        if (context == null) {
          Checks.throwUninitialized("app");
          throw null;
        }
        audio = AudioAssets.loadAudioAsset(context, "sounds/" + id + ".webm");
        load = new MemoryPcmSource(audio);
      } else {
        context2 = MixController.appContext;
        if (context2 == null) {
          Checks.throwUninitialized("app");
          throw null;
        }
        String asset = "sounds/" + id + ".webm";
        load = new AssetStreamSource(context2, asset);
      }
    } catch (Throwable e) {
      // Any failure becomes a Failure result and is passed on as a null source.
      load = u0_2.o(e);
    }

    PcmSource pcmrc = (PcmSource)((load instanceof Failure) ? null : load);
    // The id leaves loadingKeys on success and failure alike, before playback is posted to the
    // main thread.
    MixController.loadingKeys.remove(this.soundId);
    Handler mainHandler = MixController.mainHandler;
		mainHandler.post(new SoundPlayTask(pcmrc, this.soundId, this.volume, this.sound));
	}
}
