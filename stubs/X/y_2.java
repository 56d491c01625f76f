// Stand-in for Compose's linear gradient brush: its colours, stops and end points.
package X;

import java.util.List;

public final class y_2 {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public y_2(List colors, List stops, long start, long end, int tileMode) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }
}
