/*
 * Callback that writes one fixed value, chosen by kind, into a shared MutableState. Kind 0 writes
 * true and kinds 1 to 3 write false. Kinds 5 and 6 write Upgrade and Restore, kinds 4, 7 and 8
 * write Idle, and any higher kind first records the welcome as seen in preferences and then writes
 * true. PurchaseScreenContent uses kinds 5 to 8 as its navigation callbacks.
 */
package app.ambience;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import screens.ComposableInvoker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.SharedPreferences;

public final class FlagSetter implements Function0 {
    public final int kind;
    public final MutableState state;

    public FlagSetter(MutableState stateHolder, int kind) {
        this.kind = kind;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Idle.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Upgrade.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Restore.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Idle.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Idle.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The preferences must already be set on ComposableInvoker; while they are null
                // this throws, and neither the preference nor the state is written.
                SharedPreferences sharedPreferences = ComposableInvoker.prefs;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                sharedPreferences.edit().putBoolean("seen_welcome", true).apply();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
