/*
 * Lazy-list item content: each call draws one SoundCard for items[index], and all rows share one
 * onClick. A card is passed the locked flag only when its sound is pro and interactive is false.
 */
package app.ambience;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.zenvatia.ui.PaywallUi;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

import java.util.List;

public final class ProductRow extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final boolean interactive;
    public final Function0 onClick;

    public ProductRow(List items, boolean interactive, Function0 onClick) {
        super(4);
        this.items = items;
        this.interactive = interactive;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // When the caller leaves a field's two bits unset, the composer is asked: 4 or 2 is ORed
        // in for the scope, and 32 or 16 for the index.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The mask 147 covers bit 0, both fields and bit 128; 146 means scope 2, index 16, bit 128
        // set and bit 0 clear. Only that value, with skipping allowed, skips the row.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SoundDef soundDef = (SoundDef) this.items.get(index);
            composer.startReplaceGroup(-117137232);
            PaywallUi.SoundCard(soundDef, soundDef.isPro && !this.interactive, this.onClick, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
