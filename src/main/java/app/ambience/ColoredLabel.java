/*
 * Holds the arguments of one IconGlyphButton call so that it can be invoked again with the same
 * glyph, colour, click handler and flags when its scope recomposes.
 */
package app.ambience;

import runtime.ComposerUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.zenvatia.ui.PaywallUi;
import kotlin.Unit;

public final class ColoredLabel implements Function2 {
    public final String $glyph;
    public final long $color;
    public final Function0 $onClick;
    public final int $changed;

    public ColoredLabel(String glyph, long color, Function0 onClick, int changed) {
        this.$glyph = glyph;
        this.$color = color;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is set on the saved flags before updateChangedFlags; the incoming flag argument is
        // ignored.
        int updatedChanged = ComposerUtils.updateChangedFlags(this.$changed | 1);
        PaywallUi.IconGlyphButton(this.$glyph, this.$color, this.$onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
