package app.ambience;

import runtime.ComposerUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.zenvatia.ui.PaywallUi;
import kotlin.Unit;

public final class ColoredLabel implements Function2 {
    public final String $label;
    public final long $color;
    public final Function0 $onEnabledChange;
    public final int $changed;

    public ColoredLabel(String label, long color, Function0 onEnabledChange, int changed) {
        this.$label = label;
        this.$color = color;
        this.$onEnabledChange = onEnabledChange;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = ComposerUtils.updateChangedFlags(this.$changed | 1);
        PaywallUi.GlyphButton(this.$label, this.$color, this.$onEnabledChange, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
