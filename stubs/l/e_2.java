// Stand-in: Compose animation's spec factories (tween j, spring i) in compiled form.
package l;

public final class e_2 {
    public static J_2 i(float stiffness, Object visibilityThreshold, int defaults) {
        return new J_2();
    }

    public static f0_2 j(int durationMillis, int delayMillis, Object easing, int defaults) {
        return new f0_2();
    }
}
