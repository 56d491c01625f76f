// Stand-in: the files' name for one of Compose's alignment types (androidx.compose.ui.Alignment implements it).
package modifiers;

public interface VerticalAlignment {
}
