// Stand-in: Compose's weight modifier; the stand-in does no layout, so it adds nothing.
package arrange;

/**
 * Returns the empty Modifier, adding no weight.
 */
public final class RowWeight {
    public static androidx.compose.ui.Modifier weighted() {
        return androidx.compose.ui.Modifier.Companion;
    }
}
