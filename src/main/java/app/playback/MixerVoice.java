package app.playback;

import runtime.Checks;

public final class MixerVoice {
	public final PcmSource source;

  public volatile float volume;
  /**
   * Once set, setVolume no longer changes volume.
   */
  public volatile boolean fadingOut;

	public float currentVolume;

	public MixerVoice(PcmSource source, float volume) {
		Checks.checkNotNullParameter(source, "source");
    this.source = source;
    this.volume = volume;
	}
}
