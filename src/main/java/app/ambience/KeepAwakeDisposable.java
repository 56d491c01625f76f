/*
 * Cleanup result for the DisposableEffect in FrameTickEffect. It holds the view, activity, window
 * and brightness captured when the effect started, and dispose reverses each change. activity and
 * window may be null, and each step is skipped for a missing one.
 */
package app.ambience;

import androidx.compose.runtime.DisposableEffectResult;
import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class KeepAwakeDisposable implements DisposableEffectResult {
    public final Activity activity;
    public final float brightness;
    public final View view;
    public final Window window;

    public KeepAwakeDisposable(View view, Activity activity, Window window, float brightness) {
        this.view = view;
        this.activity = activity;
        this.window = window;
        this.brightness = brightness;
    }

    // Lets the screen sleep again, returns to portrait and restores the saved brightness.
    @Override
    public final void dispose() {
        this.view.setKeepScreenOn(false);
        Activity activity = this.activity;
        if (activity != null) {
            // The orientation requested before the effect is never stored, so dispose always
            // requests orientation 1.
            activity.setRequestedOrientation(1);
        }
        Window window = this.window;
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // The value written back may be -1.0 when no brightness could be read at the
                // start.
                attributes.screenBrightness = this.brightness;
            } else {
                attributes = null;
            }
            // setAttributes is needed for the restored brightness to reach the window.
            window.setAttributes(attributes);
        }
    }
}
