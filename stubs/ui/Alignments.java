// Stand-in: Compose's start alignment under the files' other name.
package ui;

public final class Alignments {
    public static final modifiers.HorizontalAlignment Start = modifiers.Alignment.start;
}
