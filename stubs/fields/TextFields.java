// Stand-in for Compose's BasicTextField in compiled form: a field node whose text the start example can type.
package fields;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.Node;

/**
 * Only value, callback and modifier reach the node; enabled and readOnly are ignored, unlike
 * Compose.
 */
public final class TextFields {
    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier,
            boolean enabledFlag, boolean readOnly, styles.TextStyle style, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object transformation, Object onTextLayout, Object interactionSource,
            graphics.SolidBrush cursorBrush, Object decorationBox, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        runtime.Composer host = (runtime.Composer) composer;
        Node node = host.openNode("field", modifier);
        node.setValue(value);
        node.setOnValueChange(onValueChange);
        host.endNode();
    }
}
