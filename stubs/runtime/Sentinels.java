// Stand-in: holder of the composer's empty-slot marker.
package runtime;

public final class Sentinels {
    public static final Sentinel EMPTY = E.Y_2.EMPTY;
}
