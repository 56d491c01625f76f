/*
 * Re-invokes one of three content composables with the stored content lambda and stored changed
 * flags when called with a Composer. kind selects the target, and every branch sets bit 0 of
 * changed and passes it through updateChangedFlags. The second invoke argument must be an Integer,
 * but its value is not used.
 */
package app.ambience;

import runtime.ComposerUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.content.ContentSetter;
import app.helper.ComposableHelper;
import app.invoker.ComposableInvoker;
import kotlin.Unit;

public final class ComposeAction implements Function2 {
    public final int kind;

    public final Function0 content;

    public final int changed;

    public ComposeAction(Function0 content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 calls ContentSetter.Content and kind 1 calls ComposableHelper.ContentWithAction.
        // Every other value falls to ComposableInvoker.Content.
        switch (kind) {
            case 0:
                ((Integer) changedArg).intValue();
                // Setting bit 0 before updateChangedFlags is the same step in all three branches,
                // so the flags reach each target in the same form.
                int flags = ComposerUtils.updateChangedFlags(changed | 1);
                ContentSetter.Content(content, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                int flags2 = ComposerUtils.updateChangedFlags(changed | 1);
                ComposableHelper.ContentWithAction(content, (Composer) composerArg, flags2);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                int flags3 = ComposerUtils.updateChangedFlags(changed | 1);
                ComposableInvoker.Content(content, (Composer) composerArg, flags3);
                return Unit.INSTANCE;
        }
    }
}
