// Stand-in: Compose's RoundedCornerShape(dp) under the files' name.
package shapes;

public final class RoundedCornerShapeKt {
    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(int radius) {
        return new androidx.compose.foundation.shape.RoundedCornerShape(radius);
    }
}
