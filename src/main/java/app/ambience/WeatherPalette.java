package app.ambience;

public abstract class WeatherPalette {
    public static final long paletteColor1 = X.F_2.c(4287604669L);
    public static final long paletteColor2 = X.F_2.c(4284246648L);
    public static final long paletteColor3 = X.F_2.c(4279046680L);
    public static final long paletteColor4 = X.F_2.c(4278782992L);
    public static final long paletteColor5 = X.F_2.c(4283071147L);
    public static final long paletteColor6 = X.F_2.c(4291811037L);
    public static final long paletteColor7 = X.F_2.c(4289377470L);
    public static final long paletteColor8 = X.F_2.c(4279902764L);
    public static final long paletteColor9 = X.F_2.c(4287265354L);
}
