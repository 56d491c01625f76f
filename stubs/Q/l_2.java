// Stand-in: the empty Modifier under its code name.
package Q;

public interface l_2 {
    androidx.compose.ui.Modifier a = androidx.compose.ui.Modifier.Companion;
}
