/*
 * Each start command pushes MixController's playing flag into the session state and the foreground
 * notification. updatePlaybackState does the same for later changes. Both go through
 * setSessionState and buildNotification, which need the session made in onCreate. onDestroy undoes
 * the registration and releases the session.
 */
package com.zenvatia.app.playback;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.IBinder;

import app.playback.MediaSessionCallback;
import app.playback.MixController;
import app.ui.BackgroundTask;

import com.zenvatia.app.R;

/**
 * Foreground media-playback service: notification 1 on the "playback" channel and a media session
 * whose transport controls go to MixController. It registers itself as MixController.playbackService
 * while it lives; MixController stops it.
 */
public final class PlaybackService extends Service {
    // What onStartCommand returns: not restarted after the process is killed.
    public static final int startMode = Service.START_NOT_STICKY;

    public MediaSession session;

    @Override
    public final void onCreate() {
        super.onCreate();
        NotificationManager manager = getSystemService(NotificationManager.class);
        // The channel exists before buildNotification names it. Low importance posts it without
        // sound.
        manager.createNotificationChannel(new NotificationChannel("playback", "Playback", NotificationManager.IMPORTANCE_LOW));
        MediaSession session = new MediaSession(this, "Zenvatia");
        session.setCallback(new MediaSessionCallback());
        session.setActive(true);
        this.session = session;
        // Registered last, after session is set, so code that reaches the service through
        // MixController finds the session already made.
        MixController.playbackService = this;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        boolean playing = MixController.isPlaying();
        // The playing value is read once, so the session state and the notification text cannot
        // disagree for this start.
        setSessionState(playing);
        // The service type (mediaPlayback) comes from the manifest.
        startForeground(1, buildNotification(playing));
        // Playback may have ended before the service came up: then it stops itself.
        MixController.mainHandler.post(new BackgroundTask(10, this));
        return startMode;
    }

    /**
     * The one "playing changed" call: updates the session's state and the notification.
     */
    public final void updatePlaybackState(boolean playing) {
        setSessionState(playing);
        // This uses the same id 1 as startForeground, so it replaces the foreground notification
        // instead of adding a second one.
        getSystemService(NotificationManager.class).notify(1, buildNotification(playing));
    }

    public final void setSessionState(boolean playing) {
        // The same four actions are offered in both states, so controls can always play, pause,
        // toggle or stop.
        long actions = PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE | PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_STOP;
        int state = playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED;
        this.session.setPlaybackState(new PlaybackState.Builder()
                .setActions(actions)
                .setState(state, PlaybackState.PLAYBACK_POSITION_UNKNOWN, 1.0f)
                .build());
    }

    public final Notification buildNotification(boolean playing) {
        // Marked ongoing only while playing, and tied to this session's token so the media
        // controls act on it.
        return new Notification.Builder(this, "playback")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("Zenvatia")
                .setContentText(playing ? "Playing" : "Paused")
                .setOngoing(playing)
                .setStyle(new Notification.MediaStyle().setMediaSession(this.session.getSessionToken()))
                .build();
    }

    @Override
    public final void onDestroy() {
        // The static is cleared only while it still points here, so a newer instance registered
        // since then stays in place.
        if (MixController.playbackService == this) {
            MixController.playbackService = null;
        }
        this.session.release();
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }
}
