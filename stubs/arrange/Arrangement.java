// Stand-in: the files' other name for Compose's arrangement type.
package arrange;

public interface Arrangement {
}
