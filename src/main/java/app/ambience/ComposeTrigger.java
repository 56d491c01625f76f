/*
 * Calls ComposableHelper.Content again with the stored changed flags, after setting bit 0 and
 * passing them through updateChangedFlags. Both switch branches make the same call, so kind does
 * not change the result.
 */
package app.ambience;

import runtime.ComposerUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.helper.ComposableHelper;
import kotlin.Unit;

public final class ComposeTrigger implements Function2 {
    public final int kind;
    public final int changed;

    public ComposeTrigger(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).intValue();
                // This helper takes the flags first and the Composer second.
                ComposableHelper.Content(ComposerUtils.updateChangedFlags(this.changed | 1), (Composer) composerArg);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                ComposableHelper.Content(ComposerUtils.updateChangedFlags(this.changed | 1), (Composer) composerArg);
                return Unit.INSTANCE;
        }
    }
}
