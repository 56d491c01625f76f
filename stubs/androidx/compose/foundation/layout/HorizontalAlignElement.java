// Stand-in: Compose's align(CenterHorizontally) modifier element; the stand-in does no layout.
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement implements androidx.compose.ui.Modifier {
}
