// Stand-in for AndroidX Activity's "run when drawn" executor (library internal, compile only).
package activity;

public final class DrawnExecutor {
    public Runnable pendingRunnable;
}
