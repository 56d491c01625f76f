// Stand-in: the code name of Compose's Modifier type (androidx.compose.ui.Modifier extends it).
package Q;

public interface o_2 {
}
