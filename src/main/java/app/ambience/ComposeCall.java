/*
 * Re-invokes one of two PaywallUi composables with two stored arguments and the saved changed
 * flags. Kind 0 renders PaywallScreen, and every other kind renders FeatureRow. The arguments are
 * kept as Object, so their types are checked only by the casts at call time.
 */
package app.ambience;

import runtime.ComposerUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.zenvatia.ui.PaywallUi;
import kotlin.Unit;

public final class ComposeCall implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public ComposeCall(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 needs first to be a BillingManager and second a Function0. Any other kind needs two
        // Strings. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).intValue();
                // The changed flags get bit 0 set and pass through updateChangedFlags before the
                // call, the same way in both branches.
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                PaywallUi.PaywallScreen((BillingManager) this.first, (Function0) this.second, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                int flags2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                PaywallUi.FeatureRow((String) this.first, (String) this.second, (Composer) composerArg, flags2);
                return Unit.INSTANCE;
        }
    }
}
