/*
 * Wraps a MediaExtractor and a MediaCodec decoder around one asset so callers can pull decoded
 * audio as short arrays. The constructor opens the asset, reads the first track's format and
 * starts a decoder for its MIME type. readChunk then feeds compressed samples in and drains PCM
 * out within the same loop. inputEnded and outputEnded carry the end-of-stream state between
 * calls, so chunks must be read in sequence from one thread.
 */
package app.playback;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Decodes only the first track of an asset into 16-bit PCM chunks, with rate (the channel count)
 * channels interleaved.
 */
public final class AudioDecoder {
  public final MediaExtractor extractor;
  public final MediaCodec codec;
  public final MediaCodec.BufferInfo bufferInfo;
  public boolean inputEnded;
  public boolean outputEnded;
  /**
   * Holds the track's channel-count, not a sample rate; each PCM frame interleaves this many
   * shorts.
   */
  public final int rate;

  public AudioDecoder(Context context, String assetPath) {
    try {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(assetPath, "assetPath");
      this.extractor = new MediaExtractor();
      this.bufferInfo = new MediaCodec.BufferInfo();
      AssetFileDescriptor asset = context.getAssets().openFd(assetPath);
      AssetFileDescriptor closeable = asset;

      // The asset descriptor is closed whether setDataSource succeeds or throws; on failure the
      // original exception is rethrown after closing.
      try {
        extractor.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength());
      } catch (Throwable e) {
        try {
          throw e;
        } finally {
          CloseableKt.closeFinally(closeable, e);
        }
      }

      CloseableKt.closeFinally(closeable, null);
      extractor.selectTrack(0);
      MediaFormat format = extractor.getTrackFormat(0);
		  Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
      this.rate = format.getInteger("channel-count");
      String mime = format.getString("mime");
      Intrinsics.checkNotNull(mime);

      this.codec = MediaCodec.createDecoderByType(mime);
      this.codec.configure(format, null, null, 0);
      this.codec.start();
    } catch (Throwable undeclared) {
      // Checked exceptions from openFd or codec creation escape undeclared through sneakyThrow.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Returns the next non-empty PCM chunk, looping in 10 ms waits until the decoder produces one,
   * and returns null once after the stream ends. When the end-of-stream buffer also carries data,
   * that data is returned first and outputEnded makes the following call return null.
   */
  public final short[] readChunk() {
    if (this.outputEnded) {
      this.outputEnded = false;
      return null;
    }

    while (true) {
      if (!this.inputEnded) {
        // Waits up to 10000 µs for a free input buffer; if none is free, this pass skips feeding
        // and still tries to drain output.
        int inIndex = this.codec.dequeueInputBuffer(10000L);
        if (inIndex >= 0) {
          ByteBuffer inBuf = this.codec.getInputBuffer(inIndex);
					Intrinsics.checkNotNull(inBuf);
          int size = this.extractor.readSampleData(inBuf, 0);
          if (size < 0) {
            // A negative size means the extractor has no more samples, so an empty buffer flagged
            // 4 (end of stream) tells the codec to flush.
            this.codec.queueInputBuffer(inIndex, 0, 0, 0L, 4);
            this.inputEnded = true;
          } else {
            long presentationTimeUs = this.extractor.getSampleTime();
            this.codec.queueInputBuffer(inIndex, 0, size, presentationTimeUs, 0);
            this.extractor.advance();
          }
        }
      }

      // A negative index (no output yet, or a format or buffer change notice) just loops again.
      int outIndex = this.codec.dequeueOutputBuffer(this.bufferInfo, 10000L);
      if (outIndex >= 0) {
        boolean isEndOfStream = (this.bufferInfo.flags & 4) != 0;
        short[] pcm = new short[0];
        if (this.bufferInfo.size > 0) {
          ByteBuffer outBuf = this.codec.getOutputBuffer(outIndex);
					Intrinsics.checkNotNull(outBuf);
          ((Buffer)outBuf).position(this.bufferInfo.offset);
          ((Buffer)outBuf).limit(this.bufferInfo.offset + this.bufferInfo.size);
          // Bytes are read as native-order 16-bit samples: a size of 4096 gives 2048 shorts, which
          // is 1024 frames when rate is 2.
          ShortBuffer shortBuf = outBuf.order(ByteOrder.nativeOrder()).asShortBuffer();
          pcm = new short[shortBuf.remaining()];
          shortBuf.get(pcm);
        }

        // The buffer is released before returning so the codec can reuse it; pcm already holds a
        // copy of its data.
        this.codec.releaseOutputBuffer(outIndex, false);
        if (isEndOfStream) {
          if (pcm.length == 0) {
            return null;
          }

          this.outputEnded = true;
          return pcm;
        }

        // Empty buffers that are not the final one are skipped, so callers never get a zero-length
        // array.
        if (pcm.length == 0) {
          continue;
        }

        return pcm;
      }
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Type erasure makes the cast unchecked, so the original throwable is thrown as-is; the return
    // type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
