/*
 * Same value as WeatherPalette.onSurface, under the theme's name.
 */
package graphics;

import app.ambience.WeatherPalette;

/**
 * The theme's text colour.
 */
public final class ThemeColors {
    public static final long text = WeatherPalette.onSurface;
}
