// Stand-in for Compose's text layout result proxy (library internal, compile only).
package textinput;

public final class LayoutProxy {
}
