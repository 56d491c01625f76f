/*
 * Streams decoded audio from an app asset through a float ring buffer guarded by lock. The
 * constructor opens an AudioDecoder, sizes the ring at 96000 frames and starts a daemon thread
 * running BackgroundTask with this source. enqueue is the writing side and blocks while the ring
 * is full; read drains up to 960 frames per call as interleaved stereo. readIndex, writeIndex and
 * available change only while lock is held. read calls notifyAll after draining so a blocked
 * enqueue can go on, and close sets stopped and wakes it the same way before releasing the codec
 * and extractor.
 */
package app.playback;

import app.ui.BackgroundTask;

import android.content.Context;
import android.media.MediaCodec;

import kotlin.ResultKt;

public final class AssetStreamSource implements PcmSource {
    public final AudioDecoder decoder;
    public final float[] buffer;
    public final Object lock;
    public final Thread thread;
    public volatile boolean stopped;
    public int readIndex;
    public int writeIndex;
    public int available;
    public final int channelCount;

    public AssetStreamSource(Context context, String assetPath) {
        this.decoder = new AudioDecoder(context, assetPath);
        this.channelCount = decoder.rate;
        // Capacity is counted in samples as a multiple of channelCount, so the read side, which
        // moves in whole frames, wraps exactly at the array end.
        this.buffer = new float[channelCount * 96000];
        this.lock = new Object();

        Thread thread = new Thread(new BackgroundTask(11, this), "ZenvatiaDecode");
        thread.setDaemon(true);
        thread.start();
        this.thread = thread;
    }

    @Override
    public final void read(float[] buffer) {
        int writeIdx;
        synchronized (this.lock) {
            // Takes at most 960 frames, fewer if the ring holds less: with two channels and 500
            // samples queued, needed is 250 frames, so 500 floats are copied.
            int needed = Math.min(960, this.available / this.channelCount);
            writeIdx = 0;

            while (needed > 0) {
                int toRead = this.channelCount * needed;
                // Copies only up to the array end; when the data wraps, the loop runs again from
                // index 0. With a 192000-sample stereo ring, readIndex 191900 and 960 frames
                // needed, 50 frames are taken first and the other 910 on the next pass.
                int available = this.buffer.length - this.readIndex;
                int canRead = Math.min(toRead, available);
                int framesConsumed = canRead / this.channelCount;
                int readIdx = this.readIndex;

                if (this.channelCount == 2) {
                    int samplesToWrite = framesConsumed * 2;
                    for (int ii = 0; ii < samplesToWrite; ii++) {
                        buffer[writeIdx++] = this.buffer[readIdx++];
                    }
                } else {
                    // Any count other than two is read as one sample per frame, and that sample is
                    // written to both output channels.
                    for (int ii = 0; ii < framesConsumed; ii++) {
                        float sample = this.buffer[readIdx++];
                        buffer[writeIdx++] = sample;
                        buffer[writeIdx++] = sample;
                    }
                }

                this.readIndex = (this.readIndex + this.channelCount * framesConsumed) % this.buffer.length;
                this.available -= this.channelCount * framesConsumed;
                needed -= framesConsumed;
            }

            // Wakes an enqueue that is waiting for free space.
            this.lock.notifyAll();
        }

        // Frames the decoder has not delivered yet are played as silence.
        for (int ii = writeIdx; ii < 1920; ii++) {
            buffer[ii] = 0.0f;
        }
    }

    @Override
    public final void close() {
        try {
            // Setting stopped before notifyAll lets a waiting enqueue leave its loop when it wakes
            // instead of waiting again.
            this.stopped = true;

            synchronized (this.lock) {
                this.lock.notifyAll();
            }

            // Waits at most 500 ms for the thread, then goes on to stop and release the codec
            // whether or not the thread has ended.
            this.thread.join(500L);

            AudioDecoder dec = this.decoder;
            MediaCodec codec = dec.codec;
            try {
                codec.stop();
            } catch (Throwable error) {
                // A failed stop is kept as a failed Result, and release still runs.
                ResultKt.createFailure(error);
            }

            codec.release();
            dec.extractor.release();
        } catch (Throwable undeclared) {
            // Any throwable, such as InterruptedException from join, is rethrown unchanged without
            // being declared.
            throw sneakyThrow(undeclared);
        }
    }

    public final void enqueue(float[] sourceData, int dataSize) {
        try {
            synchronized (this.lock) {
                int writeIdx = 0;

                // Stops early once stopped is set, dropping the samples not yet copied.
                while (writeIdx < dataSize && !this.stopped) {
                    if (this.available == this.buffer.length) {
                        // Waits in 250 ms slices while the ring is full; a notifyAll from read
                        // ends the wait sooner, and stopped is checked again on each pass.
                        this.lock.wait(250L);
                        continue;
                    }

                    int canWrite = Math.min(dataSize - writeIdx, this.buffer.length - this.available);
                    // Copies up to the array end, and the rest goes on the next pass after
                    // writeIndex wraps to 0: with length 192000, writeIndex 191000 and 3000 free
                    // slots, writing 3000 samples puts 1000 here and 2000 from index 0.
                    int contiguous = Math.min(canWrite, this.buffer.length - this.writeIndex);

                    System.arraycopy(sourceData, writeIdx, this.buffer, this.writeIndex, contiguous);

                    this.writeIndex = (this.writeIndex + contiguous) % this.buffer.length;
                    this.available += contiguous;
                    writeIdx += contiguous;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable propagates as it is.
        throw (T) thrown;
    }
}
