/*
 * Shared colour constants stored as packed longs from ColorKt.Color; the last three are aliases of
 * earlier ones.
 */
package app.ambience;

import androidx.compose.ui.graphics.ColorKt;

public abstract class WeatherPalette {
    /**
     * Backdrop falls back to accent when no playing sound contributes a colour.
     */
    public static final long accent = ColorKt.Color(4287604669L);
    public static final long muted = ColorKt.Color(4284246648L);
    public static final long surface = ColorKt.Color(4279046680L);
    public static final long surfaceDim = ColorKt.Color(4278782992L);
    public static final long primary = ColorKt.Color(4283071147L);
    public static final long onSurface = ColorKt.Color(4291811037L);
    public static final long subtle = ColorKt.Color(4289377470L);
    public static final long chip = ColorKt.Color(4279902764L);
    public static final long badge = ColorKt.Color(4287265354L);
    // The sheets' names for three of them.
    public static final long textPrimary = onSurface;
    public static final long textSecondary = muted;
    public static final long cardBackground = chip;
}
