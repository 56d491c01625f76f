// Stand-in: the files' name for Compose's Modifier type (androidx.compose.ui.Modifier extends it).
package ui;

public interface Modifier extends Q.o_2 {
}
