// Stand-in: Compose's top arrangement under the files' other name.
package layout;

public final class Arrangements {
    public static final VerticalArrangement Top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
}
