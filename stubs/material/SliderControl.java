// Stand-in for Compose Material's Slider in compiled form: a slider node that a tap or the start example can set.
package material;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.Node;

public final class SliderControl {
    public static void render(float value, Function1 onValueChange, Modifier modifier, boolean flag,
            Object range, int steps, Object onFinished, Object colors, Object interactionSource, androidx.compose.runtime.Composer composer,
            int changed) {
        runtime.Composer host = (runtime.Composer) composer;
        // Ignores flag, range and steps, which Material's Slider honours.
        Node node = host.openNode("slider", modifier);
        node.setValue(value);
        node.setOnValueChange(onValueChange);
        host.endNode();
    }
}
