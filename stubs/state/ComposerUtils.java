// Stand-in: Compose's state factories under the files' other name (runtime.ComposerUtils holds them).
package state;

public final class ComposerUtils extends runtime.ComposerUtils {
}
