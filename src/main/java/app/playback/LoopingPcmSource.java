/*
 * Plays a decoded 16-bit clip in an endless loop, converting it to float stereo 960 frames per
 * read call; readPos carries the position across calls so consecutive reads continue without a
 * gap.
 */
package app.playback;

import app.audio.LoopClip;

public final class LoopingPcmSource implements PcmSource {
    public final int channels;
    public final short[] samples;
    public final int frameCount;
    public int readPos;

    public LoopingPcmSource(LoopClip data) {
        this.samples = (short[]) data.samples;
        this.channels = data.channels;
        // Integer division drops a trailing partial frame.
        this.frameCount = samples.length / this.channels;
    }

    @Override
    public final void read(float[] buffer) {
        int writeIdx = 0;
        int remaining = 960;

        // Fills 960 interleaved stereo frames, wrapping to the start at the end of the clip.
        while (remaining > 0) {
            int framesLeft = this.frameCount - this.readPos;
            int toRead = Math.min(remaining, framesLeft);
            int readIdx = this.readPos * this.channels;

            if (this.channels == 2) {
                for (int k = 0; k < toRead; k++) {
                    int left = this.samples[readIdx];
                    int right = this.samples[readIdx + 1];
                    // Dividing by 32768 maps the signed 16-bit range into -1.0 to just under 1.0:
                    // -32768 becomes -1.0 and 16384 becomes 0.5.
                    buffer[writeIdx++] = left * (1.0f / 32768.0f);
                    buffer[writeIdx++] = right * (1.0f / 32768.0f);
                    readIdx += 2;
                }
            } else {
                for (int k = 0; k < toRead; k++) {
                    float mono = this.samples[readIdx] * (1.0f / 32768.0f);
                    buffer[writeIdx++] = mono;
                    buffer[writeIdx++] = mono;
                    readIdx++;
                }
            }

            this.readPos += toRead;
            if (this.readPos == this.frameCount) {
                // A clip shorter than 960 frames is wrapped as many times as needed within one
                // call.
                this.readPos = 0;
            }

            remaining -= toRead;
        }
    }

    @Override
    public final void close() {
    }
}
