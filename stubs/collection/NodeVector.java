// Stand-in for Compose's mutable vector (library internal, compile only): the members the modifier-local walks call.
package collection;

/**
 * Unlike Compose's MutableVector, add stores nothing and contains is always false; removeAt shifts
 * later items left and shrinks size.
 */
public final class NodeVector<T> {
    public T[] content;
    public int size;

    public NodeVector(T[] content) {
        this.content = content;
    }

    public void add(T element) {
    }

    public boolean contains(Object element) {
        return false;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public T get(int index) {
        return content[index];
    }

    public T removeAt(int index) {
        T element = content[index];
        size--;
        System.arraycopy(content, index + 1, content, index, size - index);
        return element;
    }
}
