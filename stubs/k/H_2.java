// Stand-in: Compose animation's fade (target alpha, spec).
package k;

public final class H_2 {
    public H_2(float alpha, Object spec) {
    }
}
