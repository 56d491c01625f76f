// Stand-in for an int-keyed open-addressing hash table (library internal, compile only).
package hashing;

/**
 * Abstract operations over three parallel arrays.
 */
public abstract class IntObjectTable {
    public int[] keys;
    public Object[] values;
    public long[] metadata;

    public abstract Object get(int key);

    public abstract void put(int key, Object value);

    public abstract void clear();
}
