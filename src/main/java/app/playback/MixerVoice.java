/*
 * One source in the mixer: volume is its target level, and fadingOut marks a voice being stopped
 * with a fade.
 */
package app.playback;

import kotlin.jvm.internal.Intrinsics;

public final class MixerVoice {
	public final PcmSource source;

  public volatile float volume;
  public volatile boolean fadingOut;

	public float gain;

	public MixerVoice(PcmSource source, float volume) {
		Intrinsics.checkNotNullParameter(source, "source");
    this.source = source;
    this.volume = volume;
	}
}
