// Stand-in: Compose animation's content transform (enter, exit).
package k;

public final class w_2 {
    public w_2(F_2 enter, G_2 exit) {
    }
}
