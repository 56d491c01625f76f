// Stand-in: the empty Modifier (androidx.compose.ui.Modifier.Companion) under the files' other name.
package modifiers;

public interface EmptyModifier extends Q.o_2 {
    EmptyModifier INSTANCE = androidx.compose.ui.Modifier.Companion;
}
