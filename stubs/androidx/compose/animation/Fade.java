// Stand-in: Compose animation's fade (target alpha, spec).
package androidx.compose.animation;

public final class Fade {
    public Fade(float alpha, Object spec) {
    }
}
