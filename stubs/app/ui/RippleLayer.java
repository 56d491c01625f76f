// Stand-in for Compose material's ripple drawable (library internal, compile only): a RippleDrawable with the radius and colour last pushed.
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;

import graphics.PackedColor;

/**
 * bounded is ignored, and radius and color never reach the drawable.
 */
public final class RippleLayer extends RippleDrawable {
    public Integer radius;
    public PackedColor color;

    public RippleLayer(boolean bounded) {
        super(ColorStateList.valueOf(0), null, null);
    }
}
