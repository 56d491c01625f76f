/*
 * Tests the pro sleep timer: starting and cancelling it, its countdown on screen, playback
 * stopping when it runs out, and ComposableHelper.fadeGain's fade over the last 30 seconds.
 */
package com.zenvatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.playback.MixController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import util.ComposableHelper;

/** The sleep timer (pro). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaDevice.Extractor.class, MediaDevice.Track.class})
public class SleepTimerTest {

    // Shared with MixesTest. The purchase is added before the relaunch so that the new launch
    // starts as pro.
    static Host proHome() throws Exception {
        Host host = new Host();
        host.tap("Start listening");
        j1.b_2.addPurchase("zenvatia_pro");
        host.relaunch();
        return host;
    }

    @Test
    public void timerCountsDownAndStopsPlayback() throws Exception {
        Host host = proHome();
        host.tap("Brown Noise");
        host.tap("☾");
        host.tap("15 min");
        host.tap("☾");
        host.tap("Cancel timer");
        // Cancelling sets lastWriteTime back to 0, and the picker offers durations again.
        assertEquals(0L, MixController.mixState.lastWriteTime);
        assertTrue(host.screen().contains("5 min"));
        host.back();

        host.tap("☾");
        host.tap("5 min");
        assertTrue(host.screen().contains("Sleep timer running"));
        host.tap("☾");
        // Only the prefix is checked, because a few seconds pass between starting and reading;
        // both 0:04:59 and 0:04:50 match.
        assertTrue(host.screen().contains("0:04:5"));
        host.waitSeconds(240);
        assertTrue(host.screen().contains("0:00:5"));
        // With under a minute left, playback goes on.
        assertTrue(MixController.isPlaying());
        host.waitSeconds(60);
        // The mixer thread sees the deadline pass on its next block.
        for (int i = 0; i < 200 && MixController.isPlaying(); i++) {
            host.settle();
        }
        assertFalse(MixController.isPlaying());
        String screen = host.screen();
        assertTrue(screen, screen.contains("15 min") && screen.contains("Paused · 1 ready") && !screen.contains("Sleep timer running"));
    }

    @Test
    public void fadeFallsOverTheLastThirtySeconds() {
        assertEquals(1f, ComposableHelper.fadeGain(30000L), 0f);
        // The fall is linear over the last 30000 ms, so 15000 ms left gives 0.5.
        assertEquals(0.5f, ComposableHelper.fadeGain(15000L), 1e-6f);
        assertEquals(0f, ComposableHelper.fadeGain(0L), 0f);
    }
}
