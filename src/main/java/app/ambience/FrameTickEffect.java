/*
 * Function1 with two roles chosen by kind, and the types of source and target change with it. Kind
 * 0 is a frame callback: it takes a frame time in nanoseconds and adds the elapsed seconds to a
 * MutableFloatState clock, keeping the previous timestamp in a LongRef. Any other kind is a
 * DisposableEffect body that changes the view, activity and window. It returns a
 * KeepAwakeDisposable that holds what is needed to undo those changes.
 */
package app.ambience;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FrameTickEffect implements Function1 {
    public final int kind;
    public final Object target;

    public final Object source;

    public FrameTickEffect(Object source, int kind, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Advances the clock by the time since the previous frame, in seconds.
                long frameTimeNanos = ((Number) obj).longValue();
                Ref.LongRef longRef = (Ref.LongRef) this.source;
                // A stored value of 0 marks the first frame, so only the timestamp is recorded and
                // no time is added. Later, for example, 1,000,000,000 followed by 1,016,666,667 ns
                // adds about 0.0167.
                if (longRef.element != 0) {
                    Object weatherColors = BackdropKt.WeatherColors;
                    MutableFloatState clock = (MutableFloatState) this.target;
                    clock.setFloatValue(clock.getFloatValue() + ((frameTimeNanos - longRef.element) / 1.0E9f));
                }
                // The timestamp is stored after the delta is applied, so the next frame measures
                // from this one.
                longRef.element = frameTimeNanos;
                return Unit.INSTANCE;
            default:
                // Keeps the screen on, allows rotation and dims the display until disposed.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                View view = (View) this.source;
                view.setKeepScreenOn(true);
                Activity activity = (Activity) this.target;
                if (activity != null) {
                    activity.setRequestedOrientation(10);
                }
                Window window = null;
                if (activity != null) {
                    window = activity.getWindow();
                }
                // f keeps the brightness read before dimming so that dispose can restore it. It
                // stays -1.0 when there is no window or no attributes.
                float f = -1.0f;
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        // The current brightness must be read before the write below, or the
                        // original value would be lost.
                        f = attributes.screenBrightness;
                    }
                    WindowManager.LayoutParams attributes2 = window.getAttributes();
                    if (attributes2 != null) {
                        attributes2.screenBrightness = 0.05f;
                    } else {
                        attributes2 = null;
                    }
                    // Changes to the attributes object take effect on the window only after they
                    // are passed back through setAttributes.
                    window.setAttributes(attributes2);
                }
                // The returned object is the effect's cleanup, so Compose calls its dispose when
                // the effect leaves composition.
                return new KeepAwakeDisposable(view, activity, window, f);
        }
    }
}
