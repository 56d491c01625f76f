package app.mix.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;


public final class DelegatingAction implements Function0 {
    // 0 resets an int state, otherwise the target is a lambda to invoke.
    public final int variant;
    /**
     * A MutableIntState for variant 0 and a Function0 otherwise; a mismatched type fails with
     * ClassCastException on invoke.
     */
    public final Object $confirmOff$delegate;

    public DelegatingAction(int variant, Object confirmOff) {
        this.variant = variant;
        this.$confirmOff$delegate = confirmOff;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableIntState) this.$confirmOff$delegate).setIntValue(-1);
                return Unit.INSTANCE;
            default:
                ((Function0) this.$confirmOff$delegate).invoke();
                return Unit.INSTANCE;
        }
    }
}
