package app.ambience;

public abstract class WeatherPalette {
    public static final long accent = X.F_2.c(4287604669L);
    public static final long muted = X.F_2.c(4284246648L);
    public static final long surface = X.F_2.c(4279046680L);
    public static final long surfaceDim = X.F_2.c(4278782992L);
    public static final long primary = X.F_2.c(4283071147L);
    public static final long onSurface = X.F_2.c(4291811037L);
    public static final long subtle = X.F_2.c(4289377470L);
    public static final long chip = X.F_2.c(4279902764L);
    public static final long badge = X.F_2.c(4287265354L);
    // The sheets' names for three of them.
    public static final long textPrimary = onSurface;
    public static final long textSecondary = muted;
    public static final long cardBackground = chip;
}
