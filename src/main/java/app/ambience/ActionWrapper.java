/*
 * Restart callback for a composable call: it keeps the caller's flags and one argument, and each
 * invoke calls the matching composable again with the composer it is handed, then returns Unit.
 * Kind 0 re-runs ComposableInvoker.invoke with a BillingManager payload, so the payload type must
 * match the kind or the cast fails.
 */
package app.ambience;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import com.google.android.gms.internal.play_billing.u0_2;

import runtime.ComposerUtils;
import screens.ComposableInvoker;
import kotlin.Unit;

public final class ActionWrapper implements Function2 {
    public final int flags;
    public final int kind;
    public final Object payload;

    public ActionWrapper(int flags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ((Number) changedArg).intValue();
                // The changed argument is read but not used; only the stored flags, with bit 0
                // ORed in, reach the callee.
                int updatedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                ComposableInvoker.invoke((BillingManager) this.payload, (Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 re-enters u0_2.Theme with the stored ComposableLambda.
            default:
                ((Number) changedArg).intValue();
                int updatedLambdaFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                u0_2.Theme((ComposableLambda) this.payload, (Composer) composerArg, updatedLambdaFlags);
                return Unit.INSTANCE;
        }
    }
}
