/*
 * Tests the mix slots (save, rename, load, delete) and the last mix restored at launch. The UI is
 * driven by its visible text, and the tests check both the screen and the stored preferences,
 * which u0_2.decodeMix reads back.
 */
package com.zenvatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.ambience.Mix;
import app.playback.MixController;

import com.google.android.gms.internal.play_billing.u0_2;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Saved mixes (pro) and the last mix kept across launches. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaDevice.Extractor.class, MediaDevice.Track.class})
public class MixesTest {

    // Mode 0 is private. The tests read and write the same file the app stores its mixes and flags
    // in.
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("zenvatia_prefs", 0);
    }

    @Test
    public void saveRenameLoadAndDeleteASlot() throws Exception {
        // Pro is needed here, because without it ☰ opens the paywall, as ScreensTest shows.
        Host host = SleepTimerTest.proHome();
        host.tap("Brown Noise");
        host.tap("Campfire");
        host.tap("☰");
        host.tap("↓");
        assertTrue(host.screen().contains("Mix 1"));
        host.tap("✎");
        host.type("Dusk");
        host.tap("✓");
        // The stored slot is checked, so the rename must reach the preferences and not only the
        // screen.
        Mix saved = u0_2.decodeMix(prefs().getString("mix_slot_1", null));
        assertEquals("Dusk", saved.name);
        assertEquals(2, saved.layers.size());

        host.back();
        // Tapping Campfire again stops it and leaves one sound, so loading Dusk has to bring back
        // both layers.
        host.tap("Campfire");
        assertTrue(host.screen().contains("1 playing"));
        host.tap("☰");
        host.tap("Dusk");
        String screen = host.screen();
        // Loading a slot must also close the mixes sheet.
        assertTrue(screen, screen.contains("2 playing") && !screen.contains("sheet:"));

        host.tap("☰");
        host.tap("✕");
        assertTrue(host.screen().contains("Delete?"));
        host.tap("✓");
        assertFalse(host.screen().contains("Dusk"));
        // Deleting removes the key rather than leaving an empty value.
        assertNull(prefs().getString("mix_slot_1", null));
    }

    @Test
    public void lastMixIsSavedAndRestoredAtLaunch() throws Exception {
        Host host = PlaybackTest.home();
        host.tap("Gentle Rain");
        host.slide("Gentle Rain", 0.4f);
        // Moving the slider writes last_mix at once, with no relaunch needed. Each layer is an
        // (id, volume) pair.
        Mix last = u0_2.decodeMix(prefs().getString("last_mix", null));
        assertEquals(new Pair<>("rain_gentle", 0.4f), last.layers.get(0));

        host.relaunch();
        assertEquals(0.4f, (Float) MixController.volumes.get("rain_gentle"), 1e-6f);
        String screen = host.screen();
        // Restored volumes come back paused, with one sound ready and its slider at 0.40.
        assertTrue(screen, screen.contains("slider 0.40") && screen.contains("Paused · 1 ready"));
    }

    @Test
    public void launchIgnoresJunkAndUnknownSounds() throws Exception {
        Host host = PlaybackTest.home();
        // Truncated JSON must not stop the launch, and nothing is loaded from it.
        prefs().edit().putString("last_mix", "{\"name\":\"last\",\"layers\":").commit();
        host.relaunch();
        assertTrue(MixController.volumes.isEmpty());
        prefs().edit().putString("last_mix",
                "{\"name\":\"last\",\"master\":0.5,\"layers\":[{\"id\":\"gone\",\"volume\":0.3},{\"id\":\"creek\",\"volume\":0.6}]}")
                .commit();
        host.relaunch();
        // The unknown id gone is dropped while creek keeps 0.6, and master 0.5 becomes the master
        // volume.
        assertEquals(1, MixController.volumes.size());
        assertEquals(0.6f, (Float) MixController.volumes.get("creek"), 1e-6f);
        assertEquals(0.5f, (Float) MixController.volumeState.getValue(), 1e-6f);
    }
}
