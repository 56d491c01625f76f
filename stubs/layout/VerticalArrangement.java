// Stand-in: the files' name for Compose's vertical arrangement type.
package layout;

public interface VerticalArrangement {
}
