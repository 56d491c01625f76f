// Stand-in: AnimatedContent's scope under its code name (animation.AnimatedContentScope is the other).
package k;

public interface p_2 extends animation.AnimatedContentScope {
}
