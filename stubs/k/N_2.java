// Stand-in: Compose animation's transition data.
package k;

public final class N_2 {
    public N_2(H_2 fade, Object slide, boolean hold, Object scale, int defaults) {
    }
}
