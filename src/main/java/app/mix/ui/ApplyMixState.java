package app.mix.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.ambience.Mix;


public final class ApplyMixState implements Function0 {
    public final int $slot;
    public final Mix $mix;
    public final MutableIntState $mixSlot$delegate;
    public final MutableIntState $open$delegate;
    public final MutableState $saveName$delegate;

    public ApplyMixState(int slot, Mix mix, MutableIntState open, MutableState saveName, MutableIntState mixSlot) {
        this.$slot = slot;
        this.$mix = mix;
        this.$open$delegate = open;
        this.$saveName$delegate = saveName;
        this.$mixSlot$delegate = mixSlot;
    }

    /**
     * Sets the open state to entry $slot, pre-fills the name field with the mix's current name and
     * resets the mix slot state to -1.
     */
    @Override
    public final Object invoke() {
        this.$open$delegate.setIntValue(this.$slot);
        this.$saveName$delegate.setValue(this.$mix.name);
        this.$mixSlot$delegate.setIntValue(-1);
        return Unit.INSTANCE;
    }
}
