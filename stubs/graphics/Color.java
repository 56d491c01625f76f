// Stand-in: Compose's Color(argb) under the files' name.
package graphics;

public final class Color {
    public static long fromArgb(long argb) {
        return X.F_2.c(argb);
    }
}
