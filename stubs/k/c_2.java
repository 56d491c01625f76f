// Stand-in: Compose animation's vector converters (h, the colour converter's vector side).
package k;

public final class c_2 {
    public static final Object h = new Object();
}
