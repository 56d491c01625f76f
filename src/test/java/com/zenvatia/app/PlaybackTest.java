/*
 * Tests that tapping a sound adds a voice to MixController's mix and starts audio, and that
 * tapping it again stops it. They also check that sliders set a voice's volume, and that the play
 * button and audio-focus changes pause and resume. home() and voice() are shared with other tests.
 * Waits call host.settle() at most 200 times until a condition holds, so a stalled mixer fails the
 * assertion instead of hanging.
 */
package com.zenvatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import app.playback.AssetStreamSource;
import app.playback.LoopingPcmSource;
import app.playback.MixController;
import app.playback.MixerVoice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tapping a sound, its slider, play/pause and audio focus. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaDevice.Extractor.class, MediaDevice.Track.class})
public class PlaybackTest {

    static Host home() throws Exception {
        Host host = new Host();
        host.tap("Start listening");
        return host;
    }

    // Null when the id is not in the mix.
    static MixerVoice voice(String id) {
        return (MixerVoice) MixController.mixState.voices.get(id);
    }

    @Test
    public void tappingSoundsLoadsMixesAndStopsThem() throws Exception {
        Host host = home();
        host.tap("Brown Noise");
        String screen = host.screen();
        // A newly tapped sound starts at volume 0.70.
        assertTrue(screen, screen.contains("slider 0.70") && screen.contains("1 playing"));
        assertTrue(voice("noise_brown").source instanceof LoopingPcmSource);
        long frames = MediaDevice.framesWritten;
        // 9600 frames is 0.2 s at 48 kHz, counted by MediaDevice.Track as the mixer writes.
        for (int i = 0; i < 200 && MediaDevice.framesWritten < frames + 9600; i++) {
            host.settle();
        }
        assertTrue(MediaDevice.framesWritten >= frames + 9600);

        host.tap("Gentle Rain");
        // Brown Noise plays from a LoopingPcmSource and Gentle Rain from an AssetStreamSource, so
        // both source kinds are covered.
        assertTrue(voice("rain_gentle").source instanceof AssetStreamSource);
        assertTrue(host.screen().contains("2 playing"));

        host.tap("Brown Noise");
        host.tap("Gentle Rain");
        screen = host.screen();
        assertTrue(screen, screen.contains("Tap sounds to layer them") && !screen.contains("slider"));
        // Playback ends as soon as the last sound is tapped off, before its voice has finished
        // fading.
        assertFalse(MixController.isPlaying());
        // Stopped voices fade out on the mixer thread, then leave the mix.
        for (int i = 0; i < 200 && !MixController.mixState.voices.isEmpty(); i++) {
            host.settle();
        }
        assertTrue(MixController.mixState.voices.isEmpty());
    }

    @Test
    public void sliderSetsVoiceVolume() throws Exception {
        Host host = home();
        host.tap("Brown Noise");
        host.slide("Brown Noise", 0.4f);
        assertEquals(0.4f, voice("noise_brown").volume, 1e-4f);
    }

    @Test
    public void playPauseButton() throws Exception {
        Host host = home();
        host.tap("Campfire");
        host.tap("⏸");
        assertTrue(host.screen().contains("Paused · 1 ready"));
        assertFalse(MixController.isPlaying());
        host.tap("▶");
        assertTrue(host.screen().contains("1 playing"));
        assertTrue(MixController.isPlaying());
    }

    @Test
    public void audioFocusChangesPauseAndResume() throws Exception {
        Host host = home();
        host.tap("Brown Noise");
        // This is the listener the app registered with its AudioFocusRequest, called directly in
        // place of the system.
        AudioManager.OnAudioFocusChangeListener listener =
                ((AudioFocusRequest) MixController.focusRequest.request).getOnAudioFocusChangeListener();
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        // The settle before each check gives work queued by the callback a chance to run.
        host.settle();
        assertFalse(MixController.isPlaying());
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        host.settle();
        assertTrue(MixController.isPlaying());
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // After a permanent loss, a later gain does not resume on its own.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        host.settle();
        assertFalse(MixController.isPlaying());
        // The pause caused by the loss stays visible on screen.
        assertTrue(host.screen().contains("Paused · 1 ready"));
    }
}
