// Stand-in: Compose's Spacer under the files' name.
package arrange;

import androidx.compose.ui.Modifier;

public final class SpacerKt {
    public static void spacer(androidx.compose.runtime.Composer composer, Modifier modifier) {
        q.c_2.a(composer, modifier);
    }
}
