// Stand-in for a merged runnable chosen by index (library internal, compile only: runs nothing).
package actions;

public final class IndexedTask implements Runnable {
    public IndexedTask(int index, Object target) {
    }

    @Override
    public void run() {
    }
}
