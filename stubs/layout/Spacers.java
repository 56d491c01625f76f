// Stand-in: Compose's Spacer under the files' other name.
package layout;

import androidx.compose.ui.Modifier;

public final class Spacers {
    public static void Spacer(androidx.compose.runtime.Composer composer, Modifier modifier) {
        q.c_2.a(composer, modifier);
    }
}
