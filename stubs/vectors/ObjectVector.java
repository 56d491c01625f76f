// Stand-in for Compose's object vector (library internal, compile only).
package vectors;

public interface ObjectVector {
    boolean contains(Object element);

    void add(Object element);
}
