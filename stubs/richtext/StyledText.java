// Stand-in for Compose's annotated string (library internal, compile only).
package richtext;

public final class StyledText {
}
