/*
 * Every action is followed by settle, which advances the main looper, builds or destroys the
 * PlaybackService controller and waits for the loader. Lookups walk the composition's node tree
 * depth first into a root-to-match path, which tap and slide search outward from. reset clears
 * MixController's statics before each launch.
 */
package com.zenvatia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.node.Node;
import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.Recomposer;

import app.playback.AudioMixer;
import app.playback.MixController;

import com.zenvatia.app.playback.PlaybackService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part under Robolectric: launches MainActivity, starts the services it asks for, lets the looper and the loader
 * thread run, and reads and operates the screen (the UI stand-in's node tree) as a person would.
 */
public final class Host {
    public ActivityController<MainActivity> activity;
    public ServiceController<PlaybackService> service;
    private final Application app = RuntimeEnvironment.getApplication();

    public Host() throws Exception {
        MediaDevice.register(app);
        // Each Host starts with no purchases left over from an earlier test.
        j1.b_2.clearPurchases();
        launch();
    }

    private void launch() {
        reset();
        // setup runs create, start and resume, so setContent has run before the view is read.
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
    }

    /** Closes the app and starts it again, as a new process: only what the app saved is kept. */
    public void relaunch() {
        if (service != null) {
            service.destroy();
            service = null;
        }
        activity.pause().stop().destroy();
        launch();
    }

    // The playback state lives in static fields, which a new process would start without.
    private static void reset() {
        AudioMixer mixer = MixController.mixState;
        if (mixer != null) {
            // running is cleared before notifyAll, so a thread waiting on lock wakes to a false
            // flag. The synchronized block holds the monitor that notifyAll requires.
            mixer.running = false;
            synchronized (mixer.lock) {
                mixer.lock.notifyAll();
            }
        }
        MixController.mixState = null;
        MixController.appContext = null;
        MixController.focusRequest = null;
        MixController.playbackService = null;
        MixController.volumes.clear();
        MixController.activeKeys.clear();
        MixController.loadingKeys.clear();
        MixController.playingState.setValue(false);
        MixController.volumeState.setValue(1f);
        MixController.positionState.setValue(0L);
        // Nulled so the next MixController.init sets it again, as it would in a new process.
        screens.ComposableInvoker.prefs = null;
        // Empties the recomposer's list so the next launch starts with only its own composition.
        Recomposer.INSTANCE.getCompositions().clear();
    }

    /** Runs what is due: main looper tasks, sound loads, service starts and stops, and a short pause as a person makes. */
    public void settle() {
        // Virtual time moves 600 ms on round 0 and 20 ms on each later round, so 400 rounds cover
        // 600 + 399 × 20 = 8580 ms.
        for (int round = 0; round < 400; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(round == 0 ? 600 : 20));
            startServices();
            // round > 2 forces at least four rounds, or 660 ms of virtual time, before an early
            // exit.
            if (MixController.loadingKeys.isEmpty() && round > 2) {
                // A load leaves loadingKeys before it posts its result: wait for the loader, then run what it posted.
                awaitLoader();
                if (shadowOf(Looper.getMainLooper()).isIdle()) {
                    break;
                }
            }
            // A real pause gives the loader thread wall-clock time, which the virtual clock does
            // not give it.
            sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitLoader() {
        try {
            // get blocks until the executor has run the empty task. Failures and interrupts become
            // IllegalStateException and fail the test here.
            MixController.executor.submit(() -> { }).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void startServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // One controller takes every start, as a running service would, and only the first
            // intent creates it.
            if (service == null) {
                service = Robolectric.buildService(PlaybackService.class, intent).create();
            }
            service.startCommand(0, 1);
        }
        // A service that stopped itself is destroyed here, so the next start builds a fresh one.
        if (service != null && shadowOf(service.get()).isStoppedBySelf()) {
            service.destroy();
            service = null;
        }
    }

    public ComposeView view() {
        return (ComposeView) ((android.view.ViewGroup) activity.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    public String screen() {
        StringBuilder out = new StringBuilder(view().composition.getRootNode().print(new StringBuilder(), 0));
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            out.append("toast: ").append(toast).append('\n');
            // The toast is reset once read, so it shows in only one screen result.
            ShadowToast.reset();
        }
        return out.toString();
    }

    /** The node with this text, or whose row reads so; the innermost match. */
    public List<Node> path(String text) {
        List<Node> path = new ArrayList<>();
        if (!find(view().composition.getRootNode(), text, path)) {
            throw new IllegalArgumentException("nothing shows \"" + text + "\"");
        }
        return path;
    }

    private static boolean find(Node node, String text, List<Node> path) {
        // The node joins the path before its children are searched and leaves it on failure, so a
        // hit returns exactly the root-to-match chain.
        path.add(node);
        // Children are tried before the node itself, so the deepest match wins, and among siblings
        // the first in order wins.
        for (Node child : node.getChildren()) {
            if (find(child, text, path)) {
                return true;
            }
        }
        if (text.equals(node.getText())) {
            return true;
        }
        path.remove(path.size() - 1);
        return false;
    }

    public void tap(String text) {
        List<Node> path = path(text);
        // Going from the match toward the root, the first clickable node runs, so tapping a label
        // inside a clickable row fires the row.
        for (int i = path.size() - 1; i >= 0; i--) {
            if (path.get(i).getClickable() != null) {
                path.get(i).getClickable().getOnClick().invoke();
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("\"" + text + "\" is not a button");
    }

    /** Sets the slider that shows beside this text. */
    public void slide(String text, float value) {
        List<Node> path = path(text);
        for (int i = path.size() - 1; i >= 0; i--) {
            // Each ancestor's whole subtree is searched, so the nearest container holding a slider
            // wins, even when the slider is the text's sibling.
            for (Node node : path.get(i).flatten()) {
                if ("slider".equals(node.getKind())) {
                    node.getOnValueChange().invoke(value);
                    settle();
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no slider beside \"" + text + "\"");
    }

    /** Types into the text field that shows. */
    public void type(String text) {
        for (Node node : view().composition.getRootNode().flatten()) {
            if ("field".equals(node.getKind())) {
                node.getOnValueChange().invoke(text);
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no text field shows");
    }

    /** Closes the open sheet, else goes back from the activity. */
    public void back() {
        List<Node> nodes = view().composition.getRootNode().flatten();
        // Scanning from the end picks the last sheet in the flattened tree.
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if ("sheet".equals(nodes.get(i).getKind())) {
                nodes.get(i).getOnDismiss().invoke();
                settle();
                return;
            }
        }
        activity.get().onBackPressed();
        settle();
    }

    public void waitSeconds(long seconds) {
        // Advances the virtual clock by whole seconds so that delays come due, such as one-second
        // countdown ticks, then settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        settle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
