/*
 * Renders three Compose bodies from one Function3, picked by the variant field: a bottom sheet
 * listing six saved mix slots, a bottom sheet for the sleep timer, and an uppercase category label
 * for a lazy list item. Saved slots live in SharedPreferences under keys mix_slot_1 to mix_slot_6.
 * They are read into a remembered list state on first composition, and loadMixSlots writes a fresh
 * read into whatever state it is given. The sleep sheet reads a shared end value from
 * MixController and shows either a live countdown or six start durations. Each body emits layout
 * nodes through the composer by hand, so every startNode, startReplaceableGroup and remembered
 * slot must stay paired and in the same order on every pass.
 */
package app.mix.ui;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import material.Text;

import runtime.ComposerConstants;
import runtime.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.SnapshotPolicy;
import runtime.StateDefaults;


import kotlin.Unit;

import graphics.SolidBrush;
import graphics.ThemeColors;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyIterator;
import kotlin.collections.SlidingWindowKt;
import kotlin.collections.CollectionsKt;

import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.google.android.gms.internal.play_billing.u0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.RandomAccess;


import app.ambience.Mix;
import app.ambience.PurchaseAction;
import app.ambience.ResetAction;
import app.ambience.SoundCategory;
import app.ambience.ValueAction;
import app.ambience.WeatherPalette;

import app.playback.MixController;

import arrange.RowWeight;


import kotlin.jvm.internal.Intrinsics;


import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import shapes.RoundedCornerShapeKt;

import fields.TextFields;

import styles.TextStyle;

import fonts.FontWeights;

import util.HashUtils;

import helpers.ComposableHelper;

import androidx.compose.foundation.lazy.LazyItemScope;

import screens.ComposableInvoker;

/**
 * One lambda class backs three composable bodies, chosen by variant: 0 is the saved-mixes sheet, 1
 * is the sleep-timer sheet and any other value is a category header. The capture is cast to a
 * different type in each case. Variants 0 and 1 cast it to Function0 and the header casts it
 * to SoundCategory, so a capture of the wrong type fails with ClassCastException.
 */
public final class MixSheetLambda implements Function3 {
    /**
     * Chooses the body that invoke renders. It is final and set only in the constructor, so one
     * instance always draws the same body.
     */
    public final int variant;
    /**
     * For the two sheets this is the callback given to each slot row or duration option. For the
     * header it is the category whose label is shown.
     */
    public final Object capture;

    /**
     * Both values are stored exactly as given. A capture of the wrong type for the variant is not
     * caught here; it fails only when invoke casts it during composition.
     */
    public MixSheetLambda(int variant, Object capture) {
        this.variant = variant;
        this.capture = capture;
    }

    // Re-reads the six saved mix slots from preferences into the given state.
    public static final void loadMixSlots(MutableState slotsState) {
        // Slots are numbered 1 to 6 inclusive, so the list always gets six entries and entry i
        // holds slot i+1. The row loop in invoke relies on that by indexing with slot minus one.
        IntProgression slots = new IntRange(1, 6);
        // The capacity comes from the range's own size, which is 6. The 10 is only a fallback for
        // iterables whose size is not known.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
        Iterator it = slots.iterator();
        while (((IntIterator) it).hasNext()) {
            int nextInt = ((IntIterator) it).nextInt();
            SharedPreferences sharedPreferences = ComposableInvoker.prefs;
            // prefs is a static assigned elsewhere. If it is still unset this throws
            // UninitializedPropertyAccessException naming "sp". Because setValue only runs after
            // the loop, a failed read leaves the state's old list in place.
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                throw null;
            }
            // A slot never saved yields null, which stays in the list as a placeholder so indices
            // still match slot numbers. For example, if only slot 3 was saved the list is [null,
            // null, s3, null, null, null].
            arrayList.add(sharedPreferences.getString("mix_slot_" + nextInt, null));
        }
        // The whole list is replaced in one write rather than edited in place, so readers of the
        // state never see a half-refreshed mix of old and new slots.
        slotsState.setValue(arrayList);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Remembered slots hold this sentinel until first written. Every remember block below
        // compares against it by identity to decide whether to build its value.
        Object empty = ComposerConstants.Empty;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        Object captured = this.capture;
        // Each case returns Unit. Only the default branch takes a LazyItemScope receiver; the
        // other two cast the first argument to ColumnScope.
        switch (this.variant) {
            case 0: {
                // Saved mixes sheet
                ColumnScope ModalBottomSheet = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // The third argument carries bit flags from the caller. When the tested bits match
                // and the composer reports it may skip, the whole sheet is skipped and its last
                // output is kept.
                int changedFlags = ((Number) changedArg).intValue();
                // A null receiver fails here, before any node or group is opened, so the composer
                // is never left with an unbalanced start.
                Intrinsics.checkNotNullParameter(ModalBottomSheet, "$this$ModalBottomSheet");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier sheetModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.c(companion,
                            24, 0.0f, 2), 0.0f, 28, 7);
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                    // The column policy uses start alignment. Gaps between children come from the
                    // explicit Spacer calls below, not from the policy.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(startAlignment, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materialize(composer, sheetModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Opens the sheet's column node. The matching endNode is the last call of this
                    // branch, after all six slot rows and the footer text.
                    composer.startNode();
                    // On first composition a node is created from the factory; on later passes the
                    // existing node is reused. The setters that follow then bring its policy,
                    // locals, key hash and modifier up to date.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposerUtils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on insertion, or whenever the remembered value no
                    // longer equals the current compound hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    Text.render("Mixes", null, WeatherPalette.textPrimary, ComposableHelper.sp(17), null, FontWeights.heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    // smallGap is also passed when each slot card's modifier is built, so changing
                    // it changes the cards as well as this spacer.
                    float smallGap = 4;
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.a(companion, smallGap), composer, 0);
                    Text.render("Save the current blend into a slot; tap a slot to load it.", null, WeatherPalette.textSecondary, ComposableHelper.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    // largeGap is likewise reused for every slot row's modifier, not only for the
                    // gap under the subtitle.
                    float largeGap = 14;
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.a(companion, largeGap), composer, 0);
                    // Each remember is wrapped in its own group with a fixed key, so its slot is
                    // found at the same place on every pass. Reordering or removing one of these
                    // blocks would shift the slots of every block after it.
                    composer.startReplaceableGroup(1361165756);
                    Object rememberedValue = composer.rememberedValue();
                    SnapshotPolicy structural = SnapshotPolicy.structural;
                    // ComposerConstants.Empty marks a slot with nothing remembered yet. Each block
                    // here builds its state only on first composition and reuses it afterwards.
                    if (rememberedValue == empty) {
                        // This is the same read as loadMixSlots. Slots 1 to 6 become list indices 0
                        // to 5, with null for any slot never saved.
                        IntProgression slots = new IntRange(1, 6);
                        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
                        Iterator it = slots.iterator();
                        while (((IntIterator) it).hasNext()) {
                            int nextInt = ((IntIterator) it).nextInt();
                            SharedPreferences sharedPreferences = ComposableInvoker.prefs;
                            if (sharedPreferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sp");
                                throw null;
                            }
                            arrayList.add(sharedPreferences.getString("mix_slot_" + nextInt, null));
                        }
                        rememberedValue = ComposerUtils.mutableStateOf(arrayList, structural);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The slot list state: entry i is the stored string for slot i+1, or null. It
                    // is created once here and later handed to the save, rename and delete
                    // actions, which all receive this same state object.
                    MutableState mutableListState = (MutableState) rememberedValue;
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(1361168516);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        // The slot currently being renamed, or -1 when none. Slots run from 1 to
                        // 6, so -1 never matches a row.
                        rememberedValue2 = ComposerUtils.mutableIntStateOf(-1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    MutableIntState mutableIntState = (MutableIntState) rememberedValue2;
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(1361170596);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == empty) {
                        // The slot waiting for delete confirmation, or -1 when none. Each row
                        // compares its own slot number against this value to decide whether to
                        // show the confirm prompt.
                        rememberedValue3 = ComposerUtils.mutableIntStateOf(-1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    MutableIntState mutableIntState2 = (MutableIntState) rememberedValue3;
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(1361172641);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == empty) {
                        // Draft text for the rename field, starting empty. One draft is shared by
                        // all rows; only the row equal to the rename slot shows the field that
                        // reads it.
                        rememberedValue4 = ComposerUtils.mutableStateOf("", structural);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    MutableState mutableListState2 = (MutableState) rememberedValue4;
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(1361179954);
                    // Rows are emitted in slot order 1 to 6. Every pass emits all six, so the slot
                    // table layout inside this group stays fixed.
                    Iterator it2 = new IntRange(1, 6).iterator();
                    while (((IntIterator) it2).hasNext()) {
                        int nextInt2 = ((IntIterator) it2).nextInt();
                        // The stored string for this slot, or null if never saved, goes through
                        // decodeMix. Everything below treats a null result as an empty slot: it
                        // gets the "Empty slot" label, no sound count, and no edit or delete
                        // buttons.
                        Mix mix = u0_2.decodeMix((String) ((List) mutableListState.getValue()).get(nextInt2 - 1));
                        Modifier cardModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.a,
                                0.0f, smallGap, 1), WeatherPalette.cardBackground, RoundedCornerShapeKt.rounded(12));
                        // A row is clickable only when it holds a mix and is not the slot being
                        // renamed. For example, with slot 2 under rename, tapping row 2 does
                        // nothing while row 3 with a mix still loads.
                        boolean enabled = mix != null && mutableIntState.getIntValue() != nextInt2;
                        composer.startReplaceableGroup(1883157831);
                        // The non-short-circuit | makes both changed and changedInstance run on
                        // every pass. Each records its argument in the composer, so skipping one
                        // would misalign the slots read after it.
                        boolean changed = composer.changed(mix);
                        Function0 onLoad = (Function0) captured;
                        boolean changedAny = changed | composer.changedInstance(onLoad);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changedAny || rememberedValue5 == empty) {
                            // The load handler is rebuilt whenever the mix or the captured
                            // callback changes, so it never holds an earlier slot's content.
                            // Otherwise the remembered instance is reused.
                            rememberedValue5 = new PurchaseAction(mix, onLoad);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        Function0 loadAction = (Function0) rememberedValue5;
                        composer.endReplaceableGroup();
                        Modifier rowModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.a_2.d(cardModifier, enabled,
                                null, loadAction, 6), largeGap, 11);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materializedRow = ComposedModifierKt.materialize(composer, rowModifier);
                        Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                        // Opens this slot's card row. It is closed by the endNode at the bottom of
                        // the loop body, after whichever branch below ran.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUtils.set(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUtils.set(composer, setLocalMap, localMap2);
                        Function2 setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            HashUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(composer, setModifier, materializedRow);
                        // The two branches use different group keys: the rename field with a
                        // confirm button, or the label column with its buttons. Distinct keys let
                        // the composer drop one branch's slots and start the other cleanly when
                        // the rename slot changes.
                        if (mutableIntState.getIntValue() == nextInt2) {
                            // Slot is being renamed: show an inline text field
                            composer.startReplaceableGroup(-1000518454);
                            String value = (String) mutableListState2.getValue();
                            TextStyle textStyle = new TextStyle(WeatherPalette.textPrimary, ComposableHelper.sp(14), null, 0L, 0, 0L, 16777212);
                            SolidBrush cursorBrush = new SolidBrush(WeatherPalette.accent);
                            Modifier fieldModifier = RowWeight.weighted();
                            composer.startReplaceableGroup(937559963);
                            Object rememberedValue6 = composer.rememberedValue();
                            if (rememberedValue6 == empty) {
                                // Remembered with no key because it only captures the draft state,
                                // which is itself remembered once. One instance therefore serves
                                // every pass.
                                rememberedValue6 = new ValueAction(1, mutableListState2);
                                composer.updateRememberedValue(rememberedValue6);
                            }
                            Function1 onValueChange = (Function1) rememberedValue6;
                            composer.endReplaceableGroup();
                            TextFields.basicTextField(value, onValueChange, fieldModifier, false, false, textStyle, null, null, false, 0, 0, null, null, null,
                                    cursorBrush, null, composer, 196656, 24576);
                            composer.startReplaceableGroup(937570588);
                            // Rebuilt when the slot number changes. It receives the slot, the
                            // draft text, the rename-slot state and the slot list state.
                            boolean changedSlot = composer.changed(nextInt2);
                            Object rememberedValue7 = composer.rememberedValue();
                            if (changedSlot || rememberedValue7 == empty) {
                                rememberedValue7 = new SaveMixSlot(nextInt2, mutableListState2, mutableIntState, mutableListState);
                                composer.updateRememberedValue(rememberedValue7);
                            }
                            Function0 saveName = (Function0) rememberedValue7;
                            composer.endReplaceableGroup();
                            ComposableHelper.iconButton("✓", saveName, composer, 6);
                            composer.endReplaceableGroup();
                        } else {
                            // Nests a column node inside the row, built with the same node factory
                            // as the row. It holds the name and sound-count lines and is closed
                            // before the buttons, so the buttons sit beside it in the row.
                            composer.startReplaceableGroup(-999630769);
                            Modifier labelModifier = RowWeight.weighted();
                            MeasurePolicy labelPolicy = ColumnKt.columnMeasurePolicy(startAlignment, composer, 0);
                            int labelKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                            Modifier materializedLabel = ComposedModifierKt.materialize(composer, labelModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(composer, setMeasurePolicy, labelPolicy);
                            ComposerUtils.set(composer, setLocalMap, localMap3);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(labelKeyHash))) {
                                HashUtils.applyKeyHash(labelKeyHash, composer, labelKeyHash, setRowKeyHash);
                            }
                            ComposerUtils.set(composer, setModifier, materializedLabel);
                            String mixName;
                            // Falls back to "Empty slot" both when the slot has no mix and when
                            // the mix's name is null.
                            if (mix == null || (mixName = mix.name) == null) {
                                mixName = "Empty slot";
                            }
                            // Empty slots use the secondary text colour and filled ones the
                            // primary, so the colour follows the mix check, not the label text.
                            Text.render(mixName, null, mix != null ? WeatherPalette.textPrimary : WeatherPalette.textSecondary, ComposableHelper.sp(14), null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                            // The group wraps the optional count line, so its appearing or
                            // vanishing when a slot fills or empties does not shift the slots that
                            // follow.
                            composer.startReplaceableGroup(1050796493);
                            if (mix != null) {
                                List list = mix.layers;
                                // The count text pluralises by size: 1 layer gives "1 sound", 3
                                // gives "3 sounds", and an empty layer list gives "0 sounds".
                                Text.render(list.size() + " sound" + (list.size() == 1 ? "" : "s"), null, WeatherPalette.textSecondary,
                                        ComposableHelper.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null, composer, 3456, 0, 131058);
                            }
                            composer.endReplaceableGroup();
                            // Closes the label column. The buttons below become further children
                            // of the slot row, not of the column.
                            composer.endNode();
                            composer.startReplaceableGroup(937606666);
                            // Rebuilt when the mix or the slot changes. The ↓ button is emitted
                            // for every slot, empty or filled, and its handler gets the mix, the
                            // slot and the slot list.
                            boolean changed2 = composer.changed(mix) | composer.changed(nextInt2);
                            Object rememberedValue8 = composer.rememberedValue();
                            if (changed2 || rememberedValue8 == empty) {
                                rememberedValue8 = new MixSlotWriter(mix, nextInt2, mutableListState);
                                composer.updateRememberedValue(rememberedValue8);
                            }
                            Function0 saveSlot = (Function0) rememberedValue8;
                            composer.endReplaceableGroup();
                            ComposableHelper.iconButton("↓", saveSlot, composer, 6);
                            // Edit and delete controls appear only for filled slots; an empty slot
                            // shows only the ↓ button.
                            if (mix != null) {
                                // When this slot is the pending delete, a "Delete?" prompt with
                                // confirm and cancel buttons replaces the ✎ and ✕ pair.
                                if (mutableIntState2.getIntValue() == nextInt2) {
                                    // Delete was requested: ask for confirmation
                                    composer.startReplaceableGroup(-998543103);
                                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(6), composer, 0);
                                    Text.render("Delete?", null, ColorKt.Color(4289751658L), ComposableHelper.sp(12), null, null, null, 0L,
                                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                                    composer.startReplaceableGroup(937627382);
                                    boolean changed3 = composer.changed(nextInt2);
                                    Object rememberedValue9 = composer.rememberedValue();
                                    if (changed3 || rememberedValue9 == empty) {
                                        // This is the same class as the ↓ handler, built here from
                                        // the slot, the pending-delete state and the slot list,
                                        // with no mix.
                                        rememberedValue9 = new MixSlotWriter(nextInt2, mutableIntState2, mutableListState);
                                        composer.updateRememberedValue(rememberedValue9);
                                    }
                                    Function0 confirmDelete = (Function0) rememberedValue9;
                                    composer.endReplaceableGroup();
                                    ComposableHelper.iconButton("✓", confirmDelete, composer, 6);
                                    composer.startReplaceableGroup(937630643);
                                    Object rememberedValue10 = composer.rememberedValue();
                                    if (rememberedValue10 == empty) {
                                        // Keyless remember: it captures only the pending-delete
                                        // state, which stays the same object for as long as this
                                        // sheet is composed.
                                        rememberedValue10 = new DelegatingAction(0, mutableIntState2);
                                        composer.updateRememberedValue(rememberedValue10);
                                    }
                                    Function0 cancelDelete = (Function0) rememberedValue10;
                                    composer.endReplaceableGroup();
                                    ComposableHelper.iconButton("✕", cancelDelete, composer, 54);
                                    composer.endReplaceableGroup();
                                } else {
                                    composer.startReplaceableGroup(-998157122);
                                    float buttonGap = 6;
                                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(buttonGap), composer, 0);
                                    composer.startReplaceableGroup(937635991);
                                    boolean changed4 = composer.changed(nextInt2) | composer.changed(mix);
                                    Object rememberedValue11 = composer.rememberedValue();
                                    if (changed4 || rememberedValue11 == empty) {
                                        // Rebuilt when the slot or the mix changes. It is handed
                                        // the slot, the mix, the rename-slot state, the draft text
                                        // and the pending-delete state.
                                        rememberedValue11 = new ApplyMixState(nextInt2, mix, mutableIntState, mutableListState2, mutableIntState2);
                                        composer.updateRememberedValue(rememberedValue11);
                                    }
                                    Function0 startRename = (Function0) rememberedValue11;
                                    composer.endReplaceableGroup();
                                    ComposableHelper.iconButton("✎", startRename, composer, 6);
                                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(buttonGap), composer, 0);
                                    composer.startReplaceableGroup(937641234);
                                    boolean changed5 = composer.changed(nextInt2);
                                    Object rememberedValue12 = composer.rememberedValue();
                                    if (changed5 || rememberedValue12 == empty) {
                                        // Built from the slot, 0 and the pending-delete state
                                        // rather than a callback. It is rebuilt when the slot
                                        // changes.
                                        rememberedValue12 = new SleepTimerAction(nextInt2, 0, mutableIntState2);
                                        composer.updateRememberedValue(rememberedValue12);
                                    }
                                    Function0 askDelete = (Function0) rememberedValue12;
                                    composer.endReplaceableGroup();
                                    ComposableHelper.iconButton("✕", askDelete, composer, 6);
                                    composer.endReplaceableGroup();
                                }
                            }
                            composer.endReplaceableGroup();
                        }
                        // Closes the card row opened for this slot. It pairs with the startNode
                        // inside the loop, whichever branch ran.
                        composer.endNode();
                    }
                    composer.endReplaceableGroup();
                    // The footer follows all six rows and explains the ↓ button, which is the only
                    // control shown on empty slots.
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.a(companion, 6), composer, 0);
                    Text.render("↓ saves the current mix into that slot.", null, WeatherPalette.textSecondary, ComposableHelper.sp(11), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    // Closes the sheet column opened before the title.
                    composer.endNode();
                }
                return unit;
            }
            case 1: {
                // Sleep timer sheet
                ColumnScope ModalBottomSheet2 = (ColumnScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(ModalBottomSheet2, "$this$ModalBottomSheet");
                // This uses the same skip test as the saved-mixes sheet: on a skip the countdown
                // is not recomputed on that pass.
                if ((changedFlags2 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier sheetModifier2 = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.c(companion,
                            24, 0.0f, 2), 0.0f, 28, 7);
                    Arrangement.Vertical arrangement2 = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Alignment.Companion.getStart(), composer3, 0);
                    int keyHash2 = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap4 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materialize(composer3, sheetModifier2);
                    Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                    // Opens the sheet's column node. factory2 and the setters fetched below are
                    // reused for the cancel box, so later nodes here share them.
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory2);
                    } else {
                        composer3.useNode();
                    }
                    Function2 setMeasurePolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(composer3, setMeasurePolicy2, columnPolicy2);
                    Function2 setLocalMap2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(composer3, setLocalMap2, localMap4);
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash2))) {
                        HashUtils.applyKeyHash(keyHash2, composer3, keyHash2, setKeyHash2);
                    }
                    Function2 setModifier2 = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(composer3, setModifier2, materialized2);
                    // titleColor is also used for the "Cancel timer" text further down.
                    long titleColor = WeatherPalette.textPrimary;
                    Text.render("Sleep timer", null, titleColor, ComposableHelper.sp(17), null, FontWeights.heading, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer3, 200070, 0, 131026);
                    // rowGap is reused when each duration row's modifier is built, and sectionGap
                    // is reused above the cancel button.
                    float rowGap = 4;
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.a(companion, rowGap), composer3, 0);
                    Text.render("Fades out over the last 30 seconds, then stops completely.", null, WeatherPalette.textSecondary,
                            ComposableHelper.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3,
                            3462, 0, 131058);
                    float sectionGap = 18;
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.a(companion, sectionGap), composer3, 0);
                    MixController mixController = MixController.instance;
                    // A positive value means a timer is running and is treated as its end time, in
                    // milliseconds on the SystemClock.elapsedRealtime scale. Zero or below shows
                    // the duration picker instead.
                    long longValue = ((Number) MixController.positionState.getValue()).longValue();
                    Alignment center = Alignment.Companion.getCenter();
                    // The running and idle branches use different group keys, so switching between
                    // them drops the other branch's remembered slots.
                    if (longValue > 0L) {
                        // A timer is running: show the countdown and a cancel button
                        composer3.startReplaceableGroup(1938217395);
                        composer3.startReplaceableGroup(1447996261);
                        Object rememberedValue13 = composer3.rememberedValue();
                        // The clock is read once, on first composition of this branch; afterwards
                        // the value changes only through writes to the state. Leaving the running
                        // branch discards this slot, so a later timer starts from a fresh clock
                        // reading.
                        if (rememberedValue13 == empty) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int mode = StateDefaults.mode;
                            rememberedValue13 = ComposerUtils.mutableLongStateOf(elapsedRealtime);
                            composer3.updateRememberedValue(rememberedValue13);
                        }
                        MutableLongState elapsedTimer = (MutableLongState) rememberedValue13;
                        composer3.endReplaceableGroup();
                        Long valueOf = Long.valueOf(longValue);
                        composer3.startReplaceableGroup(1447999539);
                        Object rememberedValue14 = composer3.rememberedValue();
                        if (rememberedValue14 == empty) {
                            // Created once with the elapsed-time state and a null second argument,
                            // then reused on every pass.
                            rememberedValue14 = new CountdownEffect(elapsedTimer, null);
                            composer3.updateRememberedValue(rememberedValue14);
                        }
                        Function2 countdownEffect = (Function2) rememberedValue14;
                        composer3.endReplaceableGroup();
                        // Launched with the end value as its key, so a new end value cancels and
                        // restarts the effect. The countdown text below moves only when something
                        // writes elapsedTimer.
                        ComposerUtils.launchedEffect(composer3, countdownEffect, valueOf);
                        // Remaining milliseconds are clamped at 0 and truncated to whole seconds.
                        // With 3,725,400 ms left this gives 3725; once the end has passed it stays
                        // at 0.
                        long max = Math.max(0L, longValue - elapsedTimer.getLongValue()) / 1000;
                        // Hours are not padded or capped: 3725 s gives 1:02:05, 0 gives 0:00:00,
                        // and 36000 s gives 10:00:00.
                        String format = String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(max / 3600), Long.valueOf((max % 3600) / 60), Long.valueOf(max % 60)}, 3));
                        long countdownColor = WeatherPalette.accent;
                        long countdownSize = ComposableHelper.sp(34);
                        FontWeights fontWeights = FontWeights.display;
                        Text.render(format, new HorizontalAlignElement(), countdownColor, countdownSize, null, fontWeights, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer3, 200064, 0, 131024);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.a(companion, sectionGap), composer3, 0);
                        Modifier cancelBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a,
                                WeatherPalette.cardBackground, RoundedCornerShapeKt.rounded(12));
                        composer3.startReplaceableGroup(1448025859);
                        Object rememberedValue15 = composer3.rememberedValue();
                        if (rememberedValue15 == empty) {
                            // Remembered with no key, so the same cancel handler is used for as
                            // long as the running branch stays composed.
                            rememberedValue15 = new ResetAction(3);
                            composer3.updateRememberedValue(rememberedValue15);
                        }
                        Function0 cancelAction = (Function0) rememberedValue15;
                        composer3.endReplaceableGroup();
                        Modifier cancelModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.d(cancelBackground,
                                false, null, cancelAction, 7), 0.0f, 13, 1);
                        // A box centred on its content holds the single "Cancel timer" label, so
                        // the label stays centred across the card's width.
                        MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(center, false);
                        int boxKeyHash = composer3.getCompoundKeyHash();
                        CompositionLocalMap localMap5 = composer3.getCurrentCompositionLocalMap();
                        Modifier materializedBox = ComposedModifierKt.materialize(composer3, cancelModifier);
                        // Uses factory2 from the sheet column. All node factories in this body
                        // come from the same constructor getter.
                        composer3.startNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(factory2);
                        } else {
                            composer3.useNode();
                        }
                        ComposerUtils.set(composer3, setMeasurePolicy2, boxPolicy);
                        ComposerUtils.set(composer3, setLocalMap2, localMap5);
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                            HashUtils.applyKeyHash(boxKeyHash, composer3, boxKeyHash, setKeyHash2);
                        }
                        ComposerUtils.set(composer3, setModifier2, materializedBox);
                        Text.render("Cancel timer", null, titleColor, ComposableHelper.sp(14), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer3, 3462, 0, 131058);
                        // Closes the cancel box. The replaceable group that follows closes the
                        // running branch.
                        composer3.endNode();
                        composer3.endReplaceableGroup();
                    } else {
                        // No timer: offer the durations in rows of three
                        composer3.startReplaceableGroup(1939420319);
                        // Durations in minutes. This order is the on-screen order, left to right,
                        // then down.
                        List list = ArraysKt.asList(new Integer[]{5, 15, 30, 60, 120, 240});
                        ArrayList rows;
                        // Arrays.asList returns a RandomAccess list, so this list takes the index
                        // path. The iterator path produces the same chunks for other list types.
                        if (list instanceof RandomAccess) {
                            int size = list.size();
                            int fullRows = size / 3;
                            int partialRow = size % 3 == 0 ? 0 : 1;
                            // The capacity is the row count: 6 items give 2 full rows and no
                            // partial row, while 7 would give 2 plus 1.
                            rows = new ArrayList<>(fullRows + partialRow);
                            // The loop steps by three. The start >= 0 check ends it if start += 3
                            // ever wraps to a negative value.
                            for (int start = 0; start >= 0 && start < size; start += 3) {
                                // The last chunk takes whatever is left. With 7 items, the third
                                // chunk would hold only index 6.
                                int count = size - start;
                                if (3 <= count) {
                                    count = 3;
                                }
                                ArrayList chunk = new ArrayList<>(count);
                                for (int index = 0; index < count; index++) {
                                    chunk.add(list.get(index + start));
                                }
                                rows.add(chunk);
                            }
                        } else {
                            rows = new ArrayList<>();
                            Iterator iterator = list.iterator();
                            Iterator chunks;
                            if (!iterator.hasNext()) {
                                chunks = EmptyIterator.INSTANCE;
                            } else {
                                // Windows of size 3 stepping by 3, with partial windows kept, give
                                // the same rows as the index path: [5, 15, 30] and [60, 120, 240].
                                chunks = SlidingWindowKt.windowedIterator(iterator, 3, 3, true, false);
                            }
                            while (chunks.hasNext()) {
                                rows.add((List) chunks.next());
                            }
                        }
                        // One row node is emitted per chunk. With this list there are two rows of
                        // three options.
                        Iterator rowIterator = rows.iterator();
                        while (rowIterator.hasNext()) {
                            Iterable row = (List) rowIterator.next();
                            Modifier rowPadding = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.a,
                                    0.0f, rowGap, 1);
                            Arrangement.Vertical arrangement3 = Arrangement.INSTANCE.getTop();
                            // Options within a row are spaced 8 apart and aligned to the top.
                            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8), Alignment.Companion.getTop(), composer3, 6);
                            int rowKeyHash2 = composer3.getCompoundKeyHash();
                            CompositionLocalMap localMap6 = composer3.getCurrentCompositionLocalMap();
                            Modifier materializedRow2 = ComposedModifierKt.materialize(composer3, rowPadding);
                            Function0 factory3 = ComposeUiNode.Companion.getConstructor();
                            composer3.startNode();
                            if (composer3.getInserting()) {
                                composer3.createNode(factory3);
                            } else {
                                composer3.useNode();
                            }
                            ComposerUtils.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy2);
                            ComposerUtils.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap6);
                            Function2 setKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(rowKeyHash2))) {
                                HashUtils.applyKeyHash(rowKeyHash2, composer3, rowKeyHash2, setKeyHash3);
                            }
                            ComposerUtils.set(composer3, ComposeUiNode.Companion.getSetModifier(), materializedRow2);
                            composer3.startReplaceableGroup(1385602043);
                            // One clickable box is emitted per duration in the row, each inside
                            // its own node.
                            for (Number number : (Iterable<Number>) row) {
                                int minutes = number.intValue();
                                Modifier optionBackground = androidx.compose.foundation.a_2.a(RowWeight.weighted(), WeatherPalette.cardBackground, RoundedCornerShapeKt.rounded(12));
                                composer3.startReplaceableGroup(-1063608864);
                                boolean changedMinutes = composer3.changed(minutes);
                                // The capture is cast per option. A wrong capture type would fail
                                // on the first option, after the row node was already opened.
                                Function0 onStart = (Function0) captured;
                                boolean changed6 = changedMinutes | composer3.changedInstance(onStart);
                                Object rememberedValue16 = composer3.rememberedValue();
                                if (changed6 || rememberedValue16 == empty) {
                                    // Rebuilt when the minutes or the captured callback change;
                                    // non-short-circuit | keeps both checks running. The action is
                                    // given the minutes, 1, and the callback.
                                    rememberedValue16 = new SleepTimerAction(minutes, 1, onStart);
                                    composer3.updateRememberedValue(rememberedValue16);
                                }
                                Function0 startTimer = (Function0) rememberedValue16;
                                composer3.endReplaceableGroup();
                                Modifier optionModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.d(optionBackground,
                                        false, null, startTimer, 7), 0.0f, 13, 1);
                                MeasurePolicy optionPolicy = BoxKt.boxMeasurePolicy(center, false);
                                int optionKeyHash = composer3.getCompoundKeyHash();
                                CompositionLocalMap localMap7 = composer3.getCurrentCompositionLocalMap();
                                Modifier materializedOption = ComposedModifierKt.materialize(composer3, optionModifier);
                                Function0 factory4 = ComposeUiNode.Companion.getConstructor();
                                composer3.startNode();
                                if (composer3.getInserting()) {
                                    composer3.createNode(factory4);
                                } else {
                                    composer3.useNode();
                                }
                                ComposerUtils.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), optionPolicy);
                                ComposerUtils.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap7);
                                Function2 setKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(optionKeyHash))) {
                                    HashUtils.applyKeyHash(optionKeyHash, composer3, optionKeyHash, setKeyHash4);
                                }
                                ComposerUtils.set(composer3, ComposeUiNode.Companion.getSetModifier(), materializedOption);
                                // Values under 60 show minutes, e.g. 30 gives "30 min". Whole
                                // hours give "1 hr", "2 hr" and "4 hr" for 60, 120 and 240. Other
                                // values over 60 take the ".5 hr" form, e.g. 90 gives "1.5 hr";
                                // the list above holds none of those.
                                Text.render(minutes < 60 ? minutes + " min"
                                        : minutes % 60 == 0 ? minutes / 60 + " hr" : minutes / 60 + ".5 hr",
                                        null, ThemeColors.text, ComposableHelper.sp(14), null, null, null, 0L, null, null, 0L, 0, false,
                                        0, 0, null, null, composer3, 3456, 0, 131058);
                                // Closes this option's box. The group and endNode below then close
                                // the row.
                                composer3.endNode();
                            }
                            composer3.endReplaceableGroup();
                            // Closes the row node. Every row opened in the loop is closed before
                            // the next chunk begins.
                            composer3.endNode();
                        }
                        composer3.endReplaceableGroup();
                    }
                    // Closes the sheet column. It pairs with the startNode after the skip check,
                    // whichever timer branch ran.
                    composer3.endNode();
                }
                return unit;
            }
            default: {
                // Category header in the sound list
                LazyItemScope item = (LazyItemScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int changedFlags4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The header uses the same skip rule as the sheets. When skipped, the label from
                // the last pass stays as it was.
                if ((changedFlags4 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Uppercased with Locale.ROOT, so the result is the same on every device
                    // locale and does not follow locale-specific case rules such as Turkish dotted
                    // I. For example, "rain" becomes "RAIN".
                    String upperCase = ((SoundCategory) captured).label.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    long labelColor = WeatherPalette.textSecondary;
                    long labelSize = ComposableHelper.sp(11);
                    long letterSpacing = ComposableHelper.sp(2);
                    // The wide letter spacing and small size style this as a section label. The
                    // text is the uppercased category label alone.
                    Text.render(upperCase, androidx.compose.foundation.layout.b_2.d(companion, 6, 2, 5), labelColor, labelSize, null, null, null, letterSpacing,
                            null, null, 0L, 0, false, 0, 0, null, null, composer5, 12586416, 0, 130928);
                }
                return unit;
            }
        }
    }
}
