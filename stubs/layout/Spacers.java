// Stand-in: Compose's Spacer under the files' other name.
package layout;

public final class Spacers {
    public static void Spacer(androidx.compose.runtime.Composer composer, Q.o_2 modifier) {
        q.c_2.a(composer, modifier);
    }
}
