// Stand-in: Compose's named colour spaces (c, sRGB).
package Y;

public final class d_2 {
    public static final c_2 c = new c_2();
}
