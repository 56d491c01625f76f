// Stand-in: the empty Modifier (androidx.compose.ui.Modifier.Companion) under the files' name.
package ui;

public interface ModifierCompanion extends Q.o_2 {
    ModifierCompanion INSTANCE = androidx.compose.ui.Modifier.Companion;
}
