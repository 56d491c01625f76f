/*
 * Composes the app root from two remembered states: whether the welcome was seen, read from prefs
 * only on first composition, and which PaywallState screen shows, starting at Idle. The welcome
 * branch and the animated screen switch each sit in their own replace group. A launched effect
 * gets the current billing result as its key.
 */
package screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import runtime.SnapshotPolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.ui.platform.PlatformKt;

import app.ambience.ActionWrapper;
import app.ambience.BillingManager;
import app.ambience.DisplayAction;
import app.ambience.FlagSetter;
import app.ambience.Idle;
import app.ambience.PurchaseScreenContent;
import app.ambience.RestoreToast;

import runtime.ComposerUtils;

/**
 * The app root. prefs is the app's preferences ("zenvatia_prefs"), set once by MixController.init.
 */
public class ComposableInvoker {
    /**
     * Read without a null check, so it must be set before the first composition.
     */
    public static SharedPreferences prefs;

    // The welcome screen until it has been seen, then the PaywallState's screen; a purchase or restore result shows as a toast.
    public static void invoke(BillingManager billing, Composer composer, int changed) {
        composer.startRestartGroup(-1331190390);
        Context context = composer.consume(PlatformKt.getLocalContext());
        Object empty = runtime.ComposerConstants.Empty;
        composer.startReplaceGroup(1946720413);
        Object seenWelcome = composer.rememberedValue();
        if (seenWelcome == empty) {
            // Example: on a fresh install the key is absent, so the default false applies and the
            // welcome shows.
            seenWelcome = ComposerUtils.mutableStateOf(prefs.getBoolean("seen_welcome", false), SnapshotPolicy.structural);
            composer.updateRememberedValue(seenWelcome);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(1946724161);
        Object screen = composer.rememberedValue();
        if (screen == empty) {
            screen = ComposerUtils.mutableStateOf(Idle.INSTANCE, SnapshotPolicy.structural);
            composer.updateRememberedValue(screen);
        }
        composer.endReplaceGroup();
        MutableState seen = (MutableState) seenWelcome;
        MutableState paywallState = (MutableState) screen;
        // Reading resultState here also makes the root recompose whenever the billing result
        // changes.
        ComposerUtils.launchedEffect(composer, new RestoreToast(billing, context, paywallState, null), billing.resultState.getValue());
        if (!(Boolean) seen.getValue()) {
            // Separate keys per branch make the switch from welcome to home drop the welcome's
            // slots rather than reuse them.
            composer.startReplaceGroup(1946731094);
            app.helper.ComposableHelper.ContentWithAction(new FlagSetter(seen, 9), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1946733620);
            // Reading proUnlocked here makes the screen switch recompose when pro unlocks.
            boolean pro = (Boolean) billing.proUnlocked.getValue();
            AnimatedContentKt.AnimatedContent(paywallState.getValue(), new DisplayAction(1), new PurchaseScreenContent(pro, billing, paywallState),
                    composer, 0);
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionWrapper(changed, 0, billing));
        }
    }
}
