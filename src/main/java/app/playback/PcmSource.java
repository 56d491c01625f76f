/*
 * Contract for audio sources that read into a caller-supplied float array and can be closed.
 */
package app.playback;

public interface PcmSource {
	void read(float[] buf);
	void close();
}
