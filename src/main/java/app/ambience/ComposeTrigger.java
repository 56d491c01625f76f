package app.ambience;

import runtime.ComposerUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.helper.ComposableHelper;
import kotlin.Unit;

public final class ComposeTrigger implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * The argument order is changed first and kind second, the reverse of the field order.
     */
    public ComposeTrigger(int i, int i2) {
        this.kind = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, passing changed with bit 0 set.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                ComposableHelper.Content(ComposerUtils.updateChangedFlags(this.changed | 1), (Composer) obj);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                ComposableHelper.Content(ComposerUtils.updateChangedFlags(this.changed | 1), (Composer) obj);
                return Unit.INSTANCE;
        }
    }
}
