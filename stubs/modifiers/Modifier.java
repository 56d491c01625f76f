// Stand-in: the files' other name for Compose's Modifier type (androidx.compose.ui.Modifier extends it).
package modifiers;

public interface Modifier extends ui.Modifier {
}
