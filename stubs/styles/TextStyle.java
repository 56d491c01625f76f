// Stand-in for Compose's TextStyle: the values a text field is styled with.
package styles;

public final class TextStyle {
    public final long color;
    public final long fontSize;

    /**
     * Keeps only color and fontSize, whereas Compose's TextStyle keeps every argument.
     */
    public TextStyle(long color, long fontSize, Object fontWeight, long letterSpacing, int fontStyle, long lineHeight, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
    }
}
