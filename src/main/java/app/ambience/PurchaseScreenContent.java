/*
 * Body of an AnimatedContent keyed by PaywallState. Idle shows the home screen, Upgrade shows the
 * paywall, Restore shows ContentSetter's content, and any other value throws
 * NoWhenBranchMatchedException. Each branch gets its callbacks from FlagSetter instances that
 * write the next PaywallState into the shared MutableState: Idle offers Upgrade and Restore, and
 * the other two screens lead back to Idle. Each branch runs in its own replace group, so switching
 * states does not reuse the previous branch's slots.
 */
package app.ambience;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;

import app.zenvatia.ui.PaywallUi;
import app.content.ContentSetter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class PurchaseScreenContent implements Function4 {
    public final boolean isPremium;
    public final MutableState state;
    public final BillingManager viewModel;

    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        PaywallState paywallState = (PaywallState) stateArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(paywallState, "r");
        boolean equals = paywallState.equals(Idle.INSTANCE);
        Object empty = ComposerConstants.Empty;
        MutableState stateHolder = this.state;
        if (equals) {
            composer.startReplaceGroup(2143549840);
            composer.startReplaceGroup(2143553414);
            // A FlagSetter is created only while the slot still holds the composer's Empty marker,
            // so one instance survives recomposition. The remember has no key, so that instance
            // keeps the state holder it was first built with.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = new FlagSetter(stateHolder, 5);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onUpgrade = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2143555401);
            Object rememberedRestore = composer.rememberedValue();
            if (rememberedRestore == empty) {
                rememberedRestore = new FlagSetter(stateHolder, 6);
                composer.updateRememberedValue(rememberedRestore);
            }
            Function0 onRestore = (Function0) rememberedRestore;
            composer.endReplaceGroup();
            PaywallUi.HomeScreen(this.isPremium, this.viewModel, onUpgrade, onRestore, composer, 3456);
            composer.endReplaceGroup();
        } else if (paywallState.equals(Upgrade.INSTANCE)) {
            composer.startReplaceGroup(2143558089);
            composer.startReplaceGroup(2143560643);
            Object rememberedBack = composer.rememberedValue();
            if (rememberedBack == empty) {
                rememberedBack = new FlagSetter(stateHolder, 7);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            composer.endReplaceGroup();
            PaywallUi.PaywallScreen(this.viewModel, onBack, composer, 48);
            composer.endReplaceGroup();
        } else {
            // Restore is the last known state. Before the throw, a group is still opened and
            // closed so group starts and ends stay balanced.
            if (!paywallState.equals(Restore.INSTANCE)) {
                composer.startReplaceGroup(2143548866);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            composer.startReplaceGroup(2143563205);
            composer.startReplaceGroup(2143564643);
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == empty) {
                rememberedClose = new FlagSetter(stateHolder, 8);
                composer.updateRememberedValue(rememberedClose);
            }
            Function0 onClose = (Function0) rememberedClose;
            composer.endReplaceGroup();
            ContentSetter.Content(onClose, composer, 6);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * isPremium and the manager are passed unchanged to HomeScreen and PaywallScreen, and the
     * state holder is what the remembered FlagSetter callbacks write to.
     */
    public PurchaseScreenContent(boolean isPremium, BillingManager billingManager, MutableState stateHolder) {
        this.isPremium = isPremium;
        this.viewModel = billingManager;
        this.state = stateHolder;
    }
}
