// Stand-in: Compose Material's Text under the files' other name.
package text;

public final class Text extends material.Text {
}
