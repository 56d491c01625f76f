/*
 * Loads one sound off the main thread and hands the result to SoundPlayTask through
 * MixController's main handler. Any exception during loading yields a null source instead of
 * propagating. Either way, the key is removed from loadingKeys before the task is posted.
 */
package app.playback;

import app.ambience.SoundDef;

import android.content.Context;
import android.os.Handler;

import kotlin.ResultKt;

import app.zenvatia.ui.PaywallUi;

import app.audio.LoopClip;

import kotlin.Result.Failure;

import kotlin.jvm.internal.Intrinsics;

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
    LoopClip audio;
    try {
      // Short mono sounds are decoded fully into memory; the rest are streamed.
      boolean inMemory;
      // For example, mono with loopSeconds 45 is kept in memory, while mono at 60 or stereo at 30
      // is streamed.
      if (!sdef.stereo && sdef.loopSeconds <= 45) {
        inMemory = true;
      } else {
        inMemory = false;
      }
      String id = sdef.id;
      if (inMemory) {
        context = MixController.appContext;
        if (context == null) {
          Intrinsics.throwUninitializedPropertyAccessException("app");
          throw null;
        }
        // The asset path is built from sdef.id, not from soundId.
        audio = PaywallUi.Companion.decodeLoop(context, "sounds/" + id + ".webm");
        load = new LoopingPcmSource(audio);
      } else {
        context2 = MixController.appContext;
        if (context2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("app");
          throw null;
        }
        String asset = "sounds/" + id + ".webm";
        load = new AssetStreamSource(context2, asset);
      }
    } catch (Throwable e) {
      load = ResultKt.createFailure(e);
    }

    // A caught failure becomes null so that SoundPlayTask drops the sound.
    PcmSource pcmrc = (PcmSource)((load instanceof Failure) ? null : load);
    MixController.loadingKeys.remove(this.soundId);
    Handler mainHandler = MixController.mainHandler;
		mainHandler.post(new SoundPlayTask(pcmrc, this.soundId, this.volume, this.sound));
	}
}
