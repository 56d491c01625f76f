/*
 * Pairs a decoded loop's sample array with the channel count needed to step through it.
 */
package app.audio;

/**
 * A decoded clip held in memory: interleaved 16-bit samples (a short[]) with their channel count,
 * as PaywallUi.decodeLoop builds it and LoopingPcmSource plays it.
 */
public final class LoopClip {
    /**
     * With interleaving, frames equal samples divided by channels: 88200 shorts in stereo make
     * 44100 frames.
     */
    public final int channels;
    // The merged class's tag; decodeLoop always passes 7.
    public final int kind;
    public final Object samples;

    public LoopClip(int channels, int kind, Object samples) {
        this.channels = channels;
        this.kind = kind;
        this.samples = samples;
    }
}
