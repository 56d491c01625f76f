// Stand-in for a serial executor (library internal, compile only).
package exec;

/**
 * One execute method.
 */
public interface SerialExecutor {
    void execute(Runnable task);
}
