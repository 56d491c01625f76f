/*
 * Saves the current playback mix into a numbered slot in shared preferences, or clears that slot,
 * under the key "mix_slot_" plus the slot number. Afterwards it reloads the slot list into the
 * snack state through MixSheetLambda.loadMixSlots. The constructor used fixes the variant: the Mix
 * overload saves and the MutableIntState overload clears. ComposableInvoker.prefs must be set
 * before invoke, or it throws UninitializedPropertyAccessException naming "sp".
 */
package app.mix.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import android.content.SharedPreferences;

import com.google.android.gms.internal.play_billing.u0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.ambience.Mix;

import app.playback.MixController;


import screens.ComposableInvoker;

import util.HashUtils;

public final class MixSlotWriter implements Function0 {
    // 0 saves the current mix into the slot, 1 clears the slot.
    public final int variant;
    public final int $slot;
    /**
     * Holds the Mix for variant 0 and the MutableIntState for variant 1, and invoke casts it to
     * match.
     */
    public final Object $slot$delegate;
    public final MutableState $snack$delegate;

    public MixSlotWriter(Mix mix, int slot, MutableState snack) {
        this.variant = 0;
        this.$slot$delegate = mix;
        this.$slot = slot;
        this.$snack$delegate = snack;
    }

    public MixSlotWriter(int slot, MutableIntState mutableIntState, MutableState snack) {
        this.variant = 1;
        this.$slot = slot;
        this.$slot$delegate = mutableIntState;
        this.$snack$delegate = snack;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        MutableState mutableState = this.$snack$delegate;
        Object obj = this.$slot$delegate;
        int slot = this.$slot;
        switch (i) {
            case 0:
                MixController mixController = MixController.INSTANCE;
                // With no volumes in MixController nothing is saved and the slot list is not
                // reloaded.
                if (MixController.volumes.isEmpty()) {
                    return unit;
                }
                Mix mix = (Mix) obj;
                String name;
                // A null mix or a mix with a null name falls back to HashUtils.defaultName with
                // prefix "Mix " and the slot number.
                if (mix == null || (name = mix.name) == null) {
                    name = HashUtils.defaultName("Mix ", slot);
                }
                // The stored mix is built from the current playback state by
                // MixController.createMix. A null encoding removes the key instead of storing it.
                String encode = u0_2.encodeMix(MixController.createMix(name));
                SharedPreferences sharedPreferences = ComposableInvoker.prefs;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    // Never reached, because the call above always throws.
                    throw null;
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (encode == null) {
                    editor.remove("mix_slot_" + slot);
                } else {
                    editor.putString("mix_slot_" + slot, encode);
                }
                editor.apply();
                // Reloading after apply lets the UI read the new contents, since apply updates the
                // in-memory preferences at once.
                MixSheetLambda.loadMixSlots(mutableState);
                return unit;
            default:
                SharedPreferences sharedPreferences2 = ComposableInvoker.prefs;
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                editor2.remove("mix_slot_" + slot);
                editor2.apply();
                ((MutableIntState) obj).setIntValue(-1);
                MixSheetLambda.loadMixSlots(mutableState);
                return unit;
        }
    }
}
