// Stand-in: Compose's alignment constants under the files' names.
package modifiers;

public final class Alignment {
    public static final HorizontalAlignment start = androidx.compose.ui.Alignment.Companion.getStart();
    public static final BoxAlignment center = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final VerticalAlignment centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final VerticalAlignment top = androidx.compose.ui.Alignment.Companion.getTop();
}
