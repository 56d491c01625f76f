// Stand-in for a work dispatcher holding its serial executor (library internal, compile only).
package work;

public final class WorkDispatcher {
    public Object executor;
}
