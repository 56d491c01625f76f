/*
 * Builds the body of the settings bottom sheet as a ColumnScope lambda. It holds a column with a
 * title, a master-volume slider, "Nightstand mode" and "Restore purchases" buttons, and footer
 * text. The column node is emitted by hand: it is started, then created or reused, and its measure
 * policy, composition locals, key hash and modifier are set before the children are emitted and
 * the node is ended. Each button callback is kept in a composer slot and is rebuilt only when the
 * value it captures changes.
 */
package app.mix.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import fonts.FontWeights;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;


import app.ambience.BillingManager;
import app.ambience.DisplayAction;
import app.ambience.FlagAction;
import app.ambience.WeatherPalette;

import material.SliderControl;
import material.Text;

import app.playback.MixController;


import app.zenvatia.ui.PaywallUi;

import runtime.ComposerConstants;
import runtime.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;



import util.HashUtils;

import widgets.ComposableHelper;

public final class SettingsSheetContent implements Function3 {
    public final Function0 $onNightstand;
    public final BillingManager $purchases;

    public SettingsSheetContent(Function0 onNightstand, BillingManager billingManager) {
        this.$onNightstand = onNightstand;
        this.$purchases = billingManager;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope sheetScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // The whole body is skipped only when the flags masked with 17 equal 16 and the composer
        // reports skipping. For example, changed 16 can skip, while 17 or 0 always recompose.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier padding = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.c(companion, 24, 0.0f, 2), 0.0f, 28, 7);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment.Companion.getStart(), composer, 0);
            // The key hash, the current locals and the materialized modifier are gathered before
            // the node starts so they can be applied to it right after.
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, padding);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emit the column node.
            composer.startReusableNode();
            // On first composition a new node is built from the factory; on later passes the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUtils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash, which avoids a redundant update on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                HashUtils.applyKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            ComposerUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Text.render("Settings", null, WeatherPalette.onSurface, ComposableHelper.sp(17), null, FontWeights.heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.a(companion, 16), composer, 0);
            Text.render("Master volume", null, WeatherPalette.subtle, ComposableHelper.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            // The slider shows the current value of MixController.volumeState, so it redraws when
            // that state changes.
            float masterVolume = ((Number) MixController.volumeState.getValue()).floatValue();
            composer.startReplaceGroup(-1274536433);
            Object onVolumeChange = composer.rememberedValue();
            // DisplayAction(3) captures nothing, so it is created once, stored in the slot, and
            // reused for as long as this group lives.
            if (onVolumeChange == ComposerConstants.Empty) {
                onVolumeChange = new DisplayAction(3);
                composer.updateRememberedValue(onVolumeChange);
            }
            composer.endReplaceGroup();
            SliderControl.render(masterVolume, (Function1) onVolumeChange, androidx.compose.foundation.layout.c_2.a, false, null, 0, null, null, null, composer, 432);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.a(companion, 14), composer, 0);
            composer.startReplaceGroup(-1274530275);
            // A new DelegatingAction in variant 1, which simply invokes the captured lambda, is
            // stored whenever the nightstand callback compares as changed.
            boolean nightstandChanged = composer.changed(this.$onNightstand);
            Object onNightstand = composer.rememberedValue();
            if (nightstandChanged || onNightstand == ComposerConstants.Empty) {
                onNightstand = new DelegatingAction(1, this.$onNightstand);
                composer.updateRememberedValue(onNightstand);
            }
            composer.endReplaceGroup();
            PaywallUi.OptionButton("Nightstand mode", (Function0) onNightstand, composer, 6);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.a(companion, 8), composer, 0);
            composer.startReplaceGroup(-1274526764);
            BillingManager billingManager = this.$purchases;
            // The restore handler is rebuilt when the billing manager is a different instance from
            // the last pass, so it never calls a stale manager.
            boolean billingChanged = composer.changedInstance(billingManager);
            Object onRestore = composer.rememberedValue();
            if (billingChanged || onRestore == ComposerConstants.Empty) {
                onRestore = new FlagAction(billingManager, 1);
                composer.updateRememberedValue(onRestore);
            }
            composer.endReplaceGroup();
            PaywallUi.OptionButton("Restore purchases", (Function0) onRestore, composer, 6);
            composer.startReplaceGroup(-1274524854);
            composer.endReplaceGroup();
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.a(companion, 20), composer, 0);
            long footerColor = WeatherPalette.muted;
            Text.render("Zenvatia 1.0", null, footerColor, ComposableHelper.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            Text.render("No ads · no analytics · no network · no accounts.\nEvery sound is generated in-house and lives on your device.", null, footerColor, ComposableHelper.sp(12), null, null, null, 0L, null, null, ComposableHelper.sp(17), 0, false, 0, 0, null, null, composer, 3462, 6, 130034);
            // This closes the column node started above, so every Text, Spacer, slider and button
            // emitted in between becomes its child.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
