/*
 * Either records the chosen sleep-timer minutes into a state or starts the timer, depending on the
 * variant. Starting computes a deadline on the elapsed-realtime clock, publishes it to
 * MixController, and then runs the captured callback.
 */
package app.mix.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;
import android.os.SystemClock;

import kotlin.Unit;

import app.playback.MixController;


public final class SleepTimerAction implements Function0 {
    public final int $minutes;
    /**
     * A MutableIntState for variant 0; otherwise a Function0, run after the deadline is
     * stored.
     */
    public final Object $sleepMinutes$delegate;
    // 0 stores the chosen minutes, otherwise starts the sleep timer.
    public final int variant;

    public SleepTimerAction(int minutes, int variant, Object sleepMinutes) {
        this.variant = variant;
        this.$minutes = minutes;
        this.$sleepMinutes$delegate = sleepMinutes;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableIntState) this.$sleepMinutes$delegate).setIntValue(this.$minutes);
                return Unit.INSTANCE;
            default:
                MixController mixController = MixController.INSTANCE;
                int i = this.$minutes;
                // Zero or negative minutes give a deadline of 0. Otherwise the deadline is the
                // minutes times 60000 ms after now; 30 minutes gives now plus 1,800,000. The long
                // multiplier keeps large minute counts from overflowing int.
                long deadline = i <= 0 ? 0L : (i * 60000L) + SystemClock.elapsedRealtime();
                Long valueOf = Long.valueOf(deadline);
                // The same deadline goes to positionState and to the state's lastWriteTime before
                // the callback runs.
                MixController.positionState.setValue(valueOf);
                MixController.getState().lastWriteTime = deadline;
                ((Function0) this.$sleepMinutes$delegate).invoke();
                return Unit.INSTANCE;
        }
    }
}
