// Stand-in: Compose's start arrangement under the files' name.
package arrange;

public final class Arrangements {
    public static final Arrangement start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
}
