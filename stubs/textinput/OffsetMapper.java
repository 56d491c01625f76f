// Stand-in for Compose's text offset mapping (library internal, compile only).
package textinput;

public final class OffsetMapper {
}
