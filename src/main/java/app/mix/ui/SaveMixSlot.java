/*
 * Renames the mix stored in a slot. It reads the "mix_slot_" string for the slot, decodes it,
 * swaps in the trimmed text from the save-name state, then re-encodes it and writes it back.
 * Whether or not a write happens, the sleepMinutes state is set to -1 and the slots are reloaded
 * through the reload state. ComposableInvoker.prefs must be set first, or it throws
 * UninitializedPropertyAccessException naming "sp".
 */
package app.mix.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import android.content.SharedPreferences;

import com.google.android.gms.internal.play_billing.u0_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import app.ambience.Mix;


import screens.ComposableInvoker;

import kotlin.text.StringsKt;
import kotlin.text.CharsKt;

public final class SaveMixSlot implements Function0 {
    public final int $slot;
    public final MutableIntState $sleepMinutes$delegate;
    public final MutableState $reload$delegate;
    public final MutableState $saveName$delegate;

    public SaveMixSlot(int slot, MutableState saveName, MutableIntState sleepMinutes, MutableState reload) {
        this.$slot = slot;
        this.$saveName$delegate = saveName;
        this.$sleepMinutes$delegate = sleepMinutes;
        this.$reload$delegate = reload;
    }

    @Override
    public final Object invoke() {
        SharedPreferences sharedPreferences = ComposableInvoker.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        // A missing key hands null to decodeMix.
        Mix decode = u0_2.decodeMix(sharedPreferences.getString("mix_slot_" + this.$slot, null));
        // Writes only when the slot's stored string yields a Mix and the entered name is not
        // blank; only the name changes, while master and layers carry over.
        if (decode != null && !StringsKt.isBlank((String) this.$saveName$delegate.getValue())) {
            String value = (String) this.$saveName$delegate.getValue();
            // Trim leading and trailing whitespace.
            int end = value.length() - 1;
            // The start index scans forward to the first non-whitespace character, then the end
            // index scans back. For "  Rain " this gives start 2 and end 5, so the substring is
            // "Rain". The blank check above guarantees a non-whitespace character exists, so the
            // result is never empty.
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                boolean isSpace = CharsKt.isWhitespace(value.charAt(!startFound ? start : end));
                if (!startFound) {
                    if (!isSpace) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!isSpace) {
                        break;
                    }
                    end--;
                }
            }
            String name = value.subSequence(start, end + 1).toString();
            List items = decode.layers;
            String encode = u0_2.encodeMix(new Mix(name, decode.master, items));
            SharedPreferences sharedPreferences2 = ComposableInvoker.prefs;
            if (sharedPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                throw null;
            }
            SharedPreferences.Editor editor = sharedPreferences2.edit();
            int i = this.$slot;
            // If the new mix encodes to null, the slot key is removed, dropping the old mix.
            if (encode == null) {
                editor.remove("mix_slot_" + i);
            } else {
                editor.putString("mix_slot_" + i, encode);
            }
            editor.apply();
        }
        // This runs even when the slot was empty or the name was blank, so the sheet closes and
        // the slots refresh either way.
        this.$sleepMinutes$delegate.setIntValue(-1);
        MixSheetLambda.loadMixSlots(this.$reload$delegate);
        return Unit.INSTANCE;
    }
}
