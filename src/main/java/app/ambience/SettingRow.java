/*
 * Keeps the arguments of one PaywallUi.SoundCard call (the sound, the locked flag, the paywall
 * callback and the flags) so the card can be drawn again with them when its scope recomposes.
 */
package app.ambience;

import runtime.ComposerUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.zenvatia.ui.PaywallUi;
import kotlin.Unit;

public final class SettingRow implements Function2 {
    public final SoundDef $sound;
    public final boolean $locked;
    public final Function0 $onPaywall;
    public final int $changed;

    public SettingRow(SoundDef sound, boolean locked, Function0 onPaywall, int changed) {
        this.$sound = sound;
        this.$locked = locked;
        this.$onPaywall = onPaywall;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is set on the saved flags before updateChangedFlags; the incoming flag argument is
        // only unboxed.
        int updatedChanged = ComposerUtils.updateChangedFlags(this.$changed | 1);
        PaywallUi.SoundCard(this.$sound, this.$locked, this.$onPaywall, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
