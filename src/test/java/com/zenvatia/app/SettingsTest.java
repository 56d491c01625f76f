/*
 * Tests the settings screen. The master volume slider must reach both the stored master and any
 * mixer built later. Nightstand mode changes the keep-on flag, the window brightness and the
 * requested orientation, and leaving it restores them.
 */
package com.zenvatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import app.playback.MixController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaDevice.Extractor.class, MediaDevice.Track.class})
public class SettingsTest {

    // The master volume slider drives the mixer's master, also one built after the slider moved.
    @Test
    public void masterVolumeSliderDrivesTheMixer() throws Exception {
        Host host = new Host();
        host.tap("Start listening");
        host.tap("⚙");
        host.slide("Master volume", 0.3f);
        assertTrue(host.screen().contains("slider 0.30"));
        // The value is stored exactly, before any sound has built a mixer.
        assertEquals(0.3f, (Float) MixController.volumeState.getValue(), 0f);
        host.back();
        host.tap("Gentle Rain");
        // A mixer built after the slider moved starts from the stored 0.3.
        assertEquals(0.3f, MixController.mixState.volumeScale, 0f);
        host.tap("⚙");
        host.slide("Master volume", 0.7f);
        assertEquals(0.7f, MixController.mixState.volumeScale, 0f);
        // smoothedVolume moves toward volumeScale over the mixer's blocks instead of jumping, so
        // the test waits for it to come within 1e-4.
        for (int i = 0; i < 200 && Math.abs(MixController.mixState.smoothedVolume - 0.7f) > 1e-4f; i++) {
            host.settle();
        }
        assertEquals(0.7f, MixController.mixState.smoothedVolume, 1e-4f);
    }

    // Nightstand mode keeps the screen on, dims it and lets it rotate; leaving undoes all three, restoring the brightness
    // that was set before.
    @Test
    public void nightstandKeepsTheScreenOnDimmedAndRotatingUntilLeft() throws Exception {
        Host host = new Host();
        host.tap("Start listening");
        Activity activity = host.activity.get();
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // A brightness other than the default is set first, so the restore check can tell 0.7
        // apart from an unset value.
        attributes.screenBrightness = 0.7f;
        activity.getWindow().setAttributes(attributes);
        host.tap("⚙");
        host.tap("Nightstand mode");
        String screen = host.screen();
        assertTrue(screen.contains("Leave nightstand"));
        assertFalse(screen.contains("Gentle Rain"));
        // The keep-on flag is read from the app's view, not from the window.
        assertTrue(host.view().getKeepScreenOn());
        assertEquals(0.05f, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(10, activity.getRequestedOrientation());
        host.tap("Leave nightstand");
        assertTrue(host.screen().contains("Gentle Rain"));
        assertFalse(host.view().getKeepScreenOn());
        assertEquals(0.7f, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(1, activity.getRequestedOrientation());
    }
}
