package app.ambience;

import runtime.ComposerUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.zenvatia.ui.PaywallUi;
import kotlin.Unit;

public final class ComposeCall implements Function2 {
    public final int kind;
    public final Object get;
    public final Object set;
    public final int changed;

    /**
     * The parameter named set is stored in get, and obj is stored in set.
     */
    public ComposeCall(int changed, int kind, Object set, Object obj) {
        this.kind = kind;
        this.get = set;
        this.set = obj;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 needs get to be a BillingManager and set an Function0. Any other kind needs two
        // Strings. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                PaywallUi.UpgradeScreen((BillingManager) this.get, (Function0) this.set, (Composer) obj, flags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int flags2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                PaywallUi.FeatureItem((String) this.get, (String) this.set, (Composer) obj, flags2);
                return Unit.INSTANCE;
        }
    }
}
