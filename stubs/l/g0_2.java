// Stand-in: Compose animation's two-way converter.
package l;

public final class g0_2 {
    public g0_2(Object toVector, i2.c_2 fromVector) {
    }
}
