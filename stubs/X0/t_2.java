// Stand-in for EmojiCompat's metadata repo (library internal, compile only): the type PaywallUi.onResult takes.
package X0;

public class t_2 {
}
