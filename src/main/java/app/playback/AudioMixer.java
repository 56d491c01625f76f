/*
 * Owns a 48 kHz stereo float AudioTrack in streaming mode and a map of named voices. It starts a
 * background thread over this mixer at construction. stop and setVolume change voices while
 * holding lock; the volatile flags are read across threads.
 */
package app.playback;

import app.ui.BackgroundTask;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.LinkedHashMap;

import app.ambience.ResetAction;

import kotlin.jvm.internal.Intrinsics;

public final class AudioMixer {
  public final AudioTrack track;
  public final Object lock = new Object();
  /**
   * Maps a sound id to its MixerVoice and iterates in insertion order; access it only while
   * holding lock.
   */
  public final LinkedHashMap voices = new LinkedHashMap();

  public volatile float volumeScale = 1f;

  public volatile boolean paused;

  public volatile boolean running = true;

  public volatile boolean fadeOnStop;

  public float lastGain = 1f;

  public float smoothedVolume;

  public volatile long lastWriteTime;

  public volatile ResetAction callback;

  public AudioMixer() {
    AudioAttributes attributes = new AudioAttributes.Builder()
      .setUsage(AudioAttributes.USAGE_MEDIA)
      .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
      .build();
    AudioFormat format = new AudioFormat.Builder()
      .setSampleRate(48000)
      .setEncoding(AudioFormat.ENCODING_PCM_FLOAT)
      .setChannelMask(
        AudioFormat.CHANNEL_OUT_FRONT_LEFT | AudioFormat.CHANNEL_OUT_FRONT_RIGHT
      )
      .build();
    int minSize = AudioTrack.getMinBufferSize(
      48000,
      AudioFormat.CHANNEL_OUT_FRONT_LEFT | AudioFormat.CHANNEL_OUT_FRONT_RIGHT,
      AudioFormat.ENCODING_PCM_FLOAT
    );
    // The buffer is at least 30720 bytes: at 4 bytes per float and 2 channels that is 3840 frames,
    // or 80 ms at 48000 Hz.
    int bufSize = Math.max(minSize, 30720);

    AudioTrack build = new AudioTrack.Builder()
      .setAudioAttributes(attributes)
      .setAudioFormat(format)
      .setBufferSizeInBytes(bufSize)
      .setTransferMode(AudioTrack.MODE_STREAM)
      .build();
		Intrinsics.checkNotNullExpressionValue(build, "build(...)");
    this.track = build;

    // The thread starts before the constructor returns, so it can see this mixer before any voice
    // is added.
    new Thread(new BackgroundTask(9, this), "ZenvatiaMixer").start();
  }

  public final void stop(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    synchronized (lock) {
      MixerVoice voice = (MixerVoice)voices.get(id);
      if (voice != null) {
        // With fadeOnStop, the voice stays in the map with a target volume of 0 and is marked
        // fadingOut; its source is not closed here.
        if (fadeOnStop) {
          voice.volume = 0f;
          voice.fadingOut = true;
        } else {
          voices.remove(id);
          voice.source.close();
        }
      }
    }
  }

  public final void setVolume(String id, float volume) {
    Intrinsics.checkNotNullParameter(id, "id");
    synchronized (lock) {
      MixerVoice voice = (MixerVoice)voices.get(id);
      // Fading voices keep their zero target, so a later setVolume cannot raise them again;
      // unknown ids are ignored.
      if (voice != null && !voice.fadingOut) {
        voice.volume = volume;
      }
    }
  }
}
