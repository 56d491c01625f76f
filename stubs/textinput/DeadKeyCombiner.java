// Stand-in for Compose's dead-key combiner (library internal, compile only).
package textinput;

public final class DeadKeyCombiner {
    public Integer pendingDeadChar;
}
