/*
 * Composable lambda body with two modes. Kind 0 runs the stored content with changed flags 0
 * unless the composer allows skipping. Any other kind wraps the same content in a new kind-0
 * ComposeWrapper and hands it to d1_2.a together with PackedColor.Black. The outer call therefore
 * lays out that container, and the inner wrapper renders the content inside it.
 */
package app.ambience;

import graphics.PackedColor;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import B.d1_2;
import kotlin.Unit;

public final class ComposeWrapper implements Function2 {
    public final int kind;

    public final ComposableLambda content;

    public ComposeWrapper(ComposableLambda content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Content is skipped, and composer2.skipToGroupEnd() is called instead, only when the low
                // two bits of num equal 2 and composer2.getSkipping() returns true.
                if ((((Number) num).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Integer zero = 0;
                    this.content.invoke(composer2, zero);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                // Uses the same skip test as kind 0, checking the low two bits of num and then
                // getSkipping().
                if ((((Number) num).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // The fixed key given to composableLambda lets the composer match this lambda
                    // group with the same group on later recompositions.
                    d1_2.a(androidx.compose.foundation.layout.c_2.b, null, PackedColor.Black, 0L, 0.0f, ComposableLambdaKt.composableLambda(composer3, 290154860, true, new ComposeWrapper(this.content, 0)), composer3, 12583302, 122);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
