package app.ambience;

import runtime.ComposerUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ControlBinder implements Function2 {
    public final Modifier control;
    public final int mode;
    public final float value;
    public final int changed;

    /**
     * Arguments are control, value, changed, mode.
     */
    public ControlBinder(Modifier sliderState, float f, int i, int i2) {
        this.control = sliderState;
        this.value = f;
        this.changed = i;
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        BackdropKt.Backdrop(this.control, this.value, composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.mode);
        return Unit.INSTANCE;
    }
}
