// Stand-in: AnimatedContent's scope under the files' name.
package animation;

public interface AnimatedContentScope {
}
