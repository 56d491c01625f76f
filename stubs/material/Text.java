// Stand-in for Compose Material's Text in compiled form: a text node (styling is kept by nothing, since the stand-in draws no text).
package material;

import androidx.compose.ui.Modifier;

public class Text {
    public static void render(String text, Modifier modifier, long color, long fontSize, Object fontStyle, fonts.FontWeights fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object onTextLayout, Object style, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int defaults) {
        runtime.Composer host = (runtime.Composer) composer;
        host.openNode("text", modifier == null ? Modifier.Companion : modifier).setText(text);
        host.endNode();
    }
}
