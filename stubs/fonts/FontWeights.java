// Stand-in: the files' name for Compose's FontWeight type, with the two weights the sheets use.
package fonts;

import androidx.compose.ui.text.font.FontWeight;

/**
 * heading is weight 600 and display 300.
 */
public interface FontWeights {
    FontWeights heading = FontWeight.Companion.getF();
    FontWeights display = new FontWeight(300);
}
