/*
 * Tests the service that playback starts. Checked are its foreground notification (id 1, text
 * Playing or Paused), media-session pause, play and stop reaching MixController, and a service
 * that starts after playback has already ended stopping itself. The session callback is reached by
 * reflection through two private mCallback fields.
 */
package com.zenvatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.media.session.MediaSession;

import app.playback.MixController;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The playback service: foreground notification, media session, stopping itself. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaDevice.Extractor.class, MediaDevice.Track.class})
public class ServiceTest {

    // The callback the app set on its media session, which keeps it in its message handler.
    static Object field(Object owner, Class<?> type) throws Exception {
        // type names the class that declares the field, so this helper reads MediaSession's field
        // first and then the one on the handler's own class. getDeclaredField throws if the
        // platform's private name differs.
        Field field = type.getDeclaredField("mCallback");
        field.setAccessible(true);
        return field.get(owner);
    }

    static CharSequence notificationText() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Id 1 is the foreground notification id asserted below. Its text line tells Playing from
        // Paused.
        return shadowOf(manager).getNotification(1).extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    @Test
    public void serviceFollowsPlaybackAndSessionControls() throws Exception {
        Host host = PlaybackTest.home();
        host.tap("Brown Noise");
        // Tapping a sound is enough to start the service.
        assertNotNull(host.service);
        assertEquals(1, shadowOf(host.service.get()).getLastForegroundNotificationId());
        assertEquals("Playing", notificationText().toString());

        Object handler = field(host.service.get().session, MediaSession.class);
        MediaSession.Callback callback = (MediaSession.Callback) field(handler, handler.getClass());
        callback.onPause();
        host.settle();
        assertFalse(MixController.isPlaying());
        assertEquals("Paused", notificationText().toString());
        callback.onPlay();
        host.settle();
        assertTrue(MixController.isPlaying());
        assertEquals("Playing", notificationText().toString());
        callback.onStop();
        host.settle();
        assertFalse(MixController.isPlaying());
        // After stop, host.service is null, so the service has gone.
        assertNull(host.service);
    }

    @Test
    public void serviceStartedWhenPlaybackAlreadyEndedStopsItself() throws Exception {
        Host host = PlaybackTest.home();
        host.tap("Brown Noise");
        // The system ends the service; then playing starts and pauses again before it comes back up.
        host.service.destroy();
        host.service = null;
        MixController.instance.play();
        MixController.pause();
        // Playing queued a service start. settle lets it run, and since playback has already
        // paused it must stop itself and clear MixController.playbackService.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService());
        host.settle();
        assertNull(host.service);
        assertNull(MixController.playbackService);
    }
}
