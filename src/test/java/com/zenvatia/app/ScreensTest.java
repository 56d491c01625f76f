/*
 * Checks what the app shows, using Host's text dump of the screen. Covered are the welcome screen
 * and its remembered flag, each sound under its category header with PRO badges, the paywall for
 * locked items, and the backdrop. circles() draws one frame of every canvas node into a recording
 * DrawScope, and the backdrop test compares those circles across sounds, time and pause.
 */
package com.zenvatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.Node;

import app.ambience.SoundCategory;
import app.ambience.SoundDef;
import app.ambience.SoundLibrary;
import app.playback.MixController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaDevice.Extractor.class, MediaDevice.Track.class})
public class ScreensTest {

    // The first run welcomes; its button leads home and is remembered by the next launch.
    @Test
    public void welcomeLeadsHomeOnceAndIsRemembered() throws Exception {
        Host host = new Host();
        assertTrue(host.screen().contains("Welcome to Zenvatia"));
        host.tap("Start listening");
        assertTrue(host.screen().contains("Gentle Rain"));
        // The flag is written when the button is tapped, before any relaunch.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("zenvatia_prefs", 0).getBoolean("seen_welcome", false));
        host.relaunch();
        String screen = host.screen();
        assertFalse(screen.contains("Welcome to Zenvatia"));
        assertTrue(screen.contains("Gentle Rain"));
    }

    // 21 sounds under their 8 category headers, PRO badges on the locked ones, the control bar and the backdrop.
    @Test
    public void homeListsEverySoundUnderItsCategoryWithBadges() throws Exception {
        Host host = new Host();
        host.tap("Start listening");
        String screen = host.screen();
        assertEquals(21, SoundLibrary.sounds.size());
        for (SoundDef sound : SoundLibrary.sounds) {
            // A sound shows as "[Title " with a trailing space. The bracket and the space keep one
            // title from matching inside another.
            int at = screen.indexOf("[" + sound.title + " ");
            int start = screen.indexOf(header(sound.category));
            // Headers follow SoundCategory's ordinal order. A sound must come after its own header
            // and before the next one, except in the eighth and last category, which has no next
            // header.
            int next = sound.category.ordinal() + 1;
            assertTrue(sound.title, start >= 0 && at > start
                    && (next == 8 || at < screen.indexOf(header(SoundCategory.values()[next]))));
            // The PRO badge appears exactly when isPro is true.
            assertEquals(sound.title, sound.isPro, screen.contains("[" + sound.title + " PRO "));
        }
        assertTrue(screen.contains("Tap sounds to layer them"));
        for (String control : new String[] {"▶", "☾", "☰", "⚙"}) {
            assertTrue(control, screen.contains("button [" + control + "]"));
        }
        assertTrue(screen.startsWith("canvas\n"));
    }

    // A locked sound, the timer and the mixes open the paywall while not pro, and nothing plays; the back arrow returns.
    @Test
    public void lockedThingsOpenThePaywallAndTheArrowReturns() throws Exception {
        Host host = new Host();
        host.tap("Start listening");
        // Checks a pro sound, the sleep timer (☾) and the mixes (☰), going back to home after
        // each.
        for (String locked : new String[] {"Thunderstorm", "☾", "☰"}) {
            host.tap(locked);
            assertTrue(locked, host.screen().contains("ZENVATIA PRO"));
            assertTrue(MixController.volumes.isEmpty());
            assertFalse(MixController.isPlaying());
            host.tap("←");
            String screen = host.screen();
            assertFalse(screen.contains("ZENVATIA PRO"));
            assertTrue(screen.contains("Thunderstorm PRO"));
        }
    }

    // The backdrop's colour is blended from the playing sounds' categories, its particles grow with the sounds and drift
    // as the frame clock runs, which stops while paused.
    @Test
    public void backdropBlendsCategoriesAndDriftsWithTheClock() throws Exception {
        Host host = new Host();
        host.tap("Start listening");
        // With no sound playing there are no particles, and each playing sound adds six.
        assertEquals(0, circles(host).size());
        host.tap("Gentle Rain");
        List<Object[]> rain = circles(host);
        assertEquals(6, rain.size());
        // Index 1 of a call is the colour. Only its low 24 bits are compared, as RGB, which leaves
        // alpha out.
        assertEquals(0x5A7A9E, (long) rain.get(0)[1] & 0xFFFFFF);
        host.tap("Campfire");
        List<Object[]> both = circles(host);
        assertEquals(12, both.size());
        long blend = (long) both.get(0)[1];
        // Two sounds blend evenly. Red is (90 + 160) / 2 = 125, green (122 + 106) / 2 = 114 and
        // blue (158 + 72) / 2 = 115, each within 1 for rounding.
        assertEquals((0x5A + 0xA0) / 2, (blend >> 16) & 0xFF, 1);
        assertEquals((0x7A + 0x6A) / 2, (blend >> 8) & 0xFF, 1);
        assertEquals((0x9E + 0x48) / 2, blend & 0xFF, 1);
        host.waitSeconds(3);
        List<Object[]> later = circles(host);
        for (int i = 0; i < 12; i++) {
            // Index 3 is the centre, and every one of the 12 particles has moved after three
            // seconds.
            assertNotEquals(both.get(i)[3], later.get(i)[3]);
        }
        host.tap("⏸");
        List<Object[]> paused = circles(host);
        host.waitSeconds(3);
        // While paused the clock stops, so the first particle stays where it was.
        assertEquals(paused.get(0)[3], circles(host).get(0)[3]);
    }

    // Locale.US keeps the upper-casing independent of the machine's locale. The newlines require
    // the header to fill a line of its own.
    static String header(SoundCategory category) {
        return "\n" + category.label.toUpperCase(Locale.US) + "\n";
    }

    // One frame of the backdrop drawn on a 1080x1920 recording scope: its circle calls (color, radius, center).
    static List<Object[]> circles(Host host) {
        // This packs the size as Compose does: the width's float bits go in the high 32 bits and
        // the height's in the low 32. The height is masked so that a negative int could not
        // sign-extend over the width.
        DrawScope scope = new DrawScope(((long) Float.floatToIntBits(1080f) << 32) | (Float.floatToIntBits(1920f) & 0xFFFFFFFFL));
        // All canvas nodes draw into the same scope, so their calls pile up in tree order.
        for (Node node : host.view().composition.getRootNode().flatten()) {
            if ("canvas".equals(node.getKind())) {
                node.getDraw().invoke(scope);
            }
        }
        List<Object[]> circles = new ArrayList<>();
        for (Object[] call : scope.calls) {
            if ("circle".equals(call[0])) {
                circles.add(call);
            }
        }
        return circles;
    }
}
