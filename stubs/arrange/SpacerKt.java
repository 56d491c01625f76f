// Stand-in: Compose's Spacer under the files' name.
package arrange;

public final class SpacerKt {
    public static void spacer(androidx.compose.runtime.Composer composer, Q.o_2 modifier) {
        q.c_2.a(composer, modifier);
    }
}
