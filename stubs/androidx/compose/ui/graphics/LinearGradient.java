// Stand-in for Compose's linear gradient brush (not served for Android): its colours, stops and end points.
package androidx.compose.ui.graphics;

import java.util.List;

/**
 * The tile mode is accepted and dropped.
 */
public final class LinearGradient {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearGradient(List colors, List stops, long start, long end, int tileMode) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }
}
