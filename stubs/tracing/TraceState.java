// Stand-in for a trace marker holder (library internal, compile only).
package tracing;

public final class TraceState {
    public static int marker;
}
