// Stand-in: Compose animation's fadeIn in compiled form; the stand-in shows target states at once.
package k;

public final class B_2 {
    public static F_2 a(Object spec, int defaults) {
        return new F_2();
    }
}
