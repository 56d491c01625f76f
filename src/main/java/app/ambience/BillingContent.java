/*
 * Composes the billing screen for a MainActivity in two layers: an outer instance wraps an inner
 * kind-0 instance inside u0_2.Theme, and the inner one draws the activity's BillingManager. Both
 * layers follow the same Compose skip rule, so an unchanged call while the composer is skipping
 * draws nothing and jumps to the group end.
 */
package app.ambience;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import com.zenvatia.app.MainActivity;
import com.google.android.gms.internal.play_billing.u0_2;

import screens.ComposableInvoker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Composable content. Kind 0 draws the billing screen for the activity's BillingManager. Any other
 * kind wraps a kind-0 instance in a remembered composable lambda and hands it to u0_2.Theme.
 */
public final class BillingContent implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public BillingContent(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int contentKind = 0;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // A value of 2 in the low two bits of changed means unchanged; the body is skipped
                // only when that holds and getSkipping() is true, and every other combination
                // composes.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    MainActivity mainActivity = this.activity;
                    BillingManager billingManager = mainActivity.billing;
                    if (billingManager != null) {
                        ComposableInvoker.invoke(billingManager, composer, 0);
                        break;
                    } else {
                        // The billing field has no fallback here: if it is still null, this throws
                        // the uninitialized-property exception, so the activity must assign
                        // billing before this content first composes.
                        Intrinsics.throwUninitializedPropertyAccessException("billing");
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer outerComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !outerComposer.getSkipping()) {
                    // contentKind stays 0, so the wrapped instance always takes the drawing
                    // branch; 6 is passed to Theme as its changed flags.
                    u0_2.Theme(ComposableLambdaKt.composableLambda(outerComposer, -1087831044, true, new BillingContent(this.activity, contentKind)), outerComposer, 6);
                    break;
                } else {
                    outerComposer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
