/*
 * Lets the app's extract, decode and play path run under Robolectric. register adds each sound
 * asset's bytes as a raw-audio track behind a pass-through decoder, so decoding yields the asset
 * bytes unchanged. The Extractor shadow rewinds tracks, and the Track shadow plays at real pace
 * while counting frames into framesWritten, which tests read. register must run before the app
 * opens a sound.
 */
package com.zenvatia.app;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioTrack;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import app.ambience.SoundDef;
import app.ambience.SoundLibrary;

import java.io.InputStream;
import java.lang.reflect.Field;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's media device under Robolectric: each sound asset (raw 16-bit PCM at 48 kHz) as a track that Robolectric's
 * extractor and codec hand back, an extractor that can seek back to the start, and an audio track that plays in real time
 * and counts the frames written to it.
 */
public final class MediaDevice {
    /**
     * A running total across all tracks that is never reset here, so tests compare it against a
     * snapshot. It is volatile because the writing thread and the test thread both use it.
     */
    public static volatile long framesWritten;

    @Implements(MediaExtractor.class)
    public static class Extractor extends ShadowMediaExtractor {
        @Implementation
        protected void seekTo(long timeUs, int mode) throws Exception {
            Field selected = ShadowMediaExtractor.class.getDeclaredField("selectedTrackIndex");
            Field positions = ShadowMediaExtractor.class.getDeclaredField("trackSampleReadPositions");
            selected.setAccessible(true);
            positions.setAccessible(true);
            // Whatever timeUs and mode ask for, the selected track goes back to its first sample.
            // The private fields are reached by reflection, and getDeclaredField throws if their
            // names differ.
            int track = selected.getInt(this);
            if (track >= 0) {
                ((int[]) positions.get(this))[track] = 0;
            }
        }
    }

    @Implements(AudioTrack.class)
    public static class Track extends ShadowAudioTrack {
        @Implementation
        protected int write(float[] data, int offset, int size, int mode) throws InterruptedException {
            // size counts floats, and each frame is taken as two of them. For example, 9600 floats
            // give 4800 frames and a sleep of 9600*1000/2/48000 = 100 ms. mode is ignored, and the
            // whole buffer is reported as written.
            framesWritten += size / 2;
            Thread.sleep(size * 1000L / 2 / 48000);
            return size;
        }
    }

    public static void register(Context context) throws Exception {
        // Keys a descriptor by its start offset alone, so the app's own open of the same asset
        // matches the track added below.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        for (SoundDef sound : SoundLibrary.sounds) {
            String path = "sounds/" + sound.id + ".webm";
            byte[] bytes;
            try (InputStream in = context.getAssets().open(path)) {
                bytes = in.readAllBytes();
            }
            try (AssetFileDescriptor fd = context.getAssets().openFd(path)) {
                MediaFormat format = MediaFormat.createAudioFormat("audio/raw", 48000, sound.stereo ? 2 : 1);
                ShadowMediaExtractor.addTrack(DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength()), format,
                        bytes);
            }
        }
    }
}
