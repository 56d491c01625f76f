// Stand-in: Compose's DisposableEffectScope under its code name (androidx.compose.runtime.DisposableEffectScope implements it).
package E;

public interface K_2 {
}
