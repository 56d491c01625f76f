// Stand-in: Compose animation's exit transition.
package k;

public final class G_2 {
    public G_2(N_2 data) {
    }
}
