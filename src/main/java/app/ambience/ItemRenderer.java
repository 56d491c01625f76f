/*
 * Draws the trailing list item, a Spacer whose modifier is built with 8, using a stateless
 * singleton.
 */
package app.ambience;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRenderer implements Function3 {
    public static final ItemRenderer INSTANCE = new ItemRenderer();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Drawing is skipped only when the flags report no change and the composer allows
        // skipping.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.a(Modifier.Companion, 8), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
