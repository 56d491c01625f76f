// Stand-in: Compose's DisposableEffectResult under its code name (a() disposes).
package E;

public interface J_2 {
    void a();
}
