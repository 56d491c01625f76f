// Stand-in: the heading text weight under the files' other name.
package typography;

public final class TextDefaults {
    public static final fonts.FontWeights Style = fonts.FontWeights.heading;
}
