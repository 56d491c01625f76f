package app.ambience;

import runtime.ComposerUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.zenvatia.ui.PaywallUi;
import kotlin.Unit;

public final class SettingRow implements Function2 {
    public final SoundDef $setting;
    public final boolean $enabled;
    public final Function0 $onRowClick;
    public final int $changed;

    public SettingRow(SoundDef soundDef, boolean enabled, Function0 onRowClick, int changed) {
        this.$setting = soundDef;
        this.$enabled = enabled;
        this.$onRowClick = onRowClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = ComposerUtils.updateChangedFlags(this.$changed | 1);
        PaywallUi.SoundTile(this.$setting, this.$enabled, this.$onRowClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
