/*
 * Holds the app-wide playback state for a mix of sounds in static fields shared by every caller.
 * The volumes map, from sound id to level, decides what plays. setTrackVolume records a level and
 * schedules the debounced update task. It then either retunes an active voice in the AudioMixer or
 * submits a SoundLoadTask to a single-thread executor, with loadingKeys holding each sound to one
 * pending load. play requests audio focus, starts loading each sound in volumes that is neither
 * active nor loading, wakes the mixer and starts the foreground PlaybackService. pause and stop
 * undo the focus and service side, and stop also drops or fades the mixer's voices. init must run
 * before play, which reads appContext.
 */
package app.playback;

import androidx.compose.runtime.MutableState;
import runtime.SnapshotPolicy;
import app.ambience.ResetAction;
import app.ambience.Mix;
import app.ambience.SoundDef;
import app.ambience.SoundLibrary;

import app.ui.FocusHolder;

import runtime.ComposerUtils;

import snapshot.EntryView;
import snapshot.ObservableMap;

import screens.ComposableInvoker;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.zenvatia.app.playback.PlaybackService;
import com.google.android.gms.internal.play_billing.u0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MixController {

    public static final MixController instance;
    /**
     * Both names refer to the same object, assigned in the static block.
     */
    public static final MixController INSTANCE;
    /**
     * One loader thread, so sound loads run one at a time in submission order.
     */
    public static final ExecutorService executor;
    public static final ObservableMap volumes;
    /**
     * Synchronized set; its add result acts as a claim, so a sound is submitted for loading at
     * most once while it is in the set.
     */
    public static final Set loadingKeys;
    /**
     * Ids treated as already playing; stop clears it, so the next play loads every sound in
     * volumes again.
     */
    public static final LinkedHashSet activeKeys;
    public static final MutableState playingState;
    public static final MutableState volumeState;
    public static final MutableState<Long> positionState;
    public static final Handler mainHandler;
    /**
     * A single task instance, so scheduleUpdate can cancel a pending run by identity.
     */
    public static final MixerAction updateTask;
    public static volatile PlaybackService playbackService;


    /**
     * Null until getState first runs, which is why pause and stop check it.
     */
    public static AudioMixer mixState;
    public static Context appContext;
    /**
     * Built once, by the first play that finds sounds in volumes.
     */
    public static FocusHolder focusRequest;

    static {
        INSTANCE = instance = new MixController();
        executor = Executors.newSingleThreadExecutor(new LoaderThreadFactory());
        loadingKeys = Collections.synchronizedSet(new LinkedHashSet());
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        activeKeys = linkedHashSet;
        Handler handler = new Handler(Looper.getMainLooper());
        mainHandler = handler;
        ObservableMap volumeMap = new ObservableMap();
        volumes = volumeMap;
        playingState = ComposerUtils.mutableStateOf(Boolean.FALSE, SnapshotPolicy.structural);
        volumeState = ComposerUtils.mutableStateOf(Float.valueOf(1.0f), SnapshotPolicy.structural);
        positionState = ComposerUtils.mutableStateOf(0L, SnapshotPolicy.structural);
        updateTask = new MixerAction(0);
    }

    // Debounces the update task by 500 ms.
    public static void scheduleUpdate() {
        Handler handler = mainHandler;
        MixerAction task = updateTask;
        // Removing the pending run first means a burst of calls runs the task once, 500 ms after
        // the last: calls at 0, 200 and 400 ms give a single run at 900 ms.
        handler.removeCallbacks(task);
        handler.postDelayed(task, 500L);
    }

    public static Mix createMix(String name) {
        float floatValue = ((Number) volumeState.getValue()).floatValue();
        EntryView entries = volumes.entries;
        // Pairs follow the map's iteration order.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            list.add(new Pair(key, value));
        }
        return new Mix(name, floatValue, list);
    }

    public static AudioMixer getState() {
        AudioMixer audioMixer = mixState;
        if (audioMixer != null) {
            return audioMixer;
        }
        AudioMixer created = new AudioMixer();
        // A new mixer starts at the current master volume.
        created.volumeScale = ((Number) volumeState.getValue()).floatValue();
        created.callback = new ResetAction(2);
        mixState = created;
        return created;
    }

    public static void init(Context context) {
        // Only the first call initializes; later calls return at once, whatever context they pass.
        if (appContext != null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        if (ComposableInvoker.prefs == null) {
            // Mode 0 is MODE_PRIVATE; the preferences object is shared through
            // ComposableInvoker.prefs and is created here only if still missing.
            ComposableInvoker.prefs = applicationContext.getSharedPreferences("zenvatia_prefs", 0);
        }
        SharedPreferences prefs = ComposableInvoker.prefs;
        Mix mix = u0_2.decodeMix(prefs.getString("last_mix", null));
        // When decodeMix returns null, the volumes map and master volume keep their defaults.
        if (mix != null) {
            Float masterVolume = mix.master;
            volumeState.setValue(masterVolume);
            for (Pair pair : (List<Pair>) mix.layers) {
                String soundId = (String) pair.getFirst();
                float floatValue = ((Number) pair.getSecond()).floatValue();
                // Layers whose id is no longer in SoundLibrary are dropped.
                if (SoundLibrary.findById(soundId) != null) {
                    volumes.put(soundId, Float.valueOf(floatValue));
                }
            }
        }
    }

    public static boolean isPlaying() {
        return ((Boolean) playingState.getValue()).booleanValue();
    }

    public static void pause() {
        AudioMixer audioMixer = mixState;
        if (audioMixer != null) {
            audioMixer.paused = false;
        }

        setPlaying(false);
        FocusHolder holder = focusRequest;
        if (holder != null) {
            // Clears the holder's playing flag and gives up audio focus.
            holder.playing = false;
            ((AudioManager) holder.manager).abandonAudioFocusRequest((AudioFocusRequest) holder.request);
        }

        PlaybackService playbackService = MixController.playbackService;
        if (playbackService != null) {
            volumes.size();
            // Skipped when no service is attached.
            playbackService.updatePlaybackState(false);
        }
    }

    public static void setPlaying(boolean playing) {
        playingState.setValue(Boolean.valueOf(playing));
    }


    public static void stop() {
        AudioMixer audioMixer = mixState;
        if (audioMixer != null) {
            // Voices change under the mixer's lock, the same lock that play notifies.
            synchronized (audioMixer.lock) {
                // With fadeOnStop each voice is set to volume 0 and marked fadingOut but kept in
                // the map; otherwise each source is closed and the map emptied.
                if (audioMixer.fadeOnStop) {
                    for (MixerVoice mixerVoice : (Collection<MixerVoice>) audioMixer.voices.values()) {
                        mixerVoice.volume = 0.0f;
                        mixerVoice.fadingOut = true;
                    }
                } else {
                    for (MixerVoice mixerVoice2 : (Collection<MixerVoice>) audioMixer.voices.values()) {
                        mixerVoice2.source.close();
                    }

                    audioMixer.voices.clear();
                }
            }
        }

        // Clearing activeKeys makes the next play load every sound again.
        activeKeys.clear();
        AudioMixer audioMixer2 = mixState;
        if (audioMixer2 != null) {
            audioMixer2.paused = false;
        }

        setPlaying(false);
        // Position and the mixer's lastWriteTime both go back to 0.
        positionState.setValue(0L);
        AudioMixer audioMixer3 = mixState;
        if (audioMixer3 != null) {
            audioMixer3.lastWriteTime = 0L;
        }

        FocusHolder holder = focusRequest;
        if (holder != null) {
            holder.playing = false;
            ((AudioManager) holder.manager).abandonAudioFocusRequest((AudioFocusRequest) holder.request);
        }

        PlaybackService playbackService = MixController.playbackService;
        if (playbackService != null) {
            // Removes notification id 1 and stops the attached service.
            Object systemService = playbackService.getSystemService(NotificationManager.class);


            ((NotificationManager) systemService).cancel(1);
            playbackService.stopSelf();

        }

    }

    public final void setTrackVolume(String soundId, float vol) {
        SoundDef def = SoundLibrary.findById(soundId);
        // Unknown ids are ignored without storing the level.
        if (def == null) {
            return;
        } else {
            Float valueOf = Float.valueOf(vol);
            volumes.put(soundId, valueOf);
            // Every change, including one for an active sound, re-arms the debounced update.
            scheduleUpdate();
            Set set = activeKeys;
            if (set.contains(soundId)) {
                AudioMixer audioMixer = mixState;
                // Gain is 10^(trimDb/20) times vol: trimDb -6 and vol 0.8 give about 0.501 × 0.8 ≈
                // 0.40.
                if (audioMixer != null) {
                    // trimDb is converted from decibels to a linear gain factor.
                    audioMixer.setVolume(soundId, ((float) Math.pow(10.0f, def.trimDb / 20.0f)) * vol);

                }

                // Calls play, which does not reach setTrackVolume again for this id because it is
                // now active.
                play();
                return;
            }

            // add returns false while a load for this id is pending, so the repeat request is
            // dropped; its new level is already in volumes.
            if (!loadingKeys.add(soundId)) {
                return;
            }

            executor.execute(new SoundLoadTask(soundId, def, vol));


        }

    }

    public final void play() {
        ObservableMap levels = volumes;
        // With no sounds in the mix, play neither requests focus nor changes state.
        if (levels.isEmpty()) {
            return;
        }
        AudioMixer audioMixer = getState();
        if (focusRequest == null) {
            Context context = appContext;
            // Kind 0 handler bound to this controller; when invoked it posts mixer task 1 to the
            // main looper.
            KeyFocusHandler pauseCallback = new KeyFocusHandler(1, this, MixController.class, "pauseForFocus", "pauseForFocus(Z)V", 0, 0);
            ResetAction gainHandler = new ResetAction(1);
            FocusHolder holder = new FocusHolder();
            holder.target = pauseCallback;
            holder.callback = gainHandler;
            holder.manager = context.getSystemService(AudioManager.class);
            AudioFocusListener listener = new AudioFocusListener(holder);
            // Requests AUDIOFOCUS_GAIN (1) for media usage (1) and music content (2);
            // setWillPauseWhenDucked(false) leaves ducking to the system.
            holder.request = new AudioFocusRequest.Builder(1)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build())
                    .setWillPauseWhenDucked(false).setOnAudioFocusChangeListener(listener).build();
            focusRequest = holder;
        }
        FocusHolder holder2 = focusRequest;
        // 1 is AUDIOFOCUS_REQUEST_GRANTED; on any other result nothing starts.
        if (((AudioManager) holder2.manager).requestAudioFocus((AudioFocusRequest) holder2.request) == 1) {
            // Iterates a copy because setTrackVolume puts into volumes during the loop.
            for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.toList((Iterable) levels.entries)) {
                String key = (String) entry.getKey();
                float floatValue = ((Number) entry.getValue()).floatValue();
                if (!activeKeys.contains(key) && !loadingKeys.contains(key)) {
                    instance.setTrackVolume(key, floatValue);
                }
            }
            // paused is set to true here and to false in pause and stop; waiters on the lock are
            // woken after the flag is set.
            audioMixer.paused = true;
            synchronized (audioMixer.lock) {
                audioMixer.lock.notifyAll();
            }
            setPlaying(true);
            // Starts the foreground service with the START action; updatePlaybackState runs only
            // if a service is already attached at this point.
            appContext.startForegroundService(new Intent(appContext, PlaybackService.class).setAction("com.example.zenvatia.action.START"));
            PlaybackService playbackService = MixController.playbackService;
            if (playbackService != null) {
                volumes.size();
                playbackService.updatePlaybackState(true);
            }
        }
    }
}
