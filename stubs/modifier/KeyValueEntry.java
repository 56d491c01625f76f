// Stand-in for the key/value entry SingleKeyLocal holds (library internal, compile only).
package modifier;

public interface KeyValueEntry {
    Object getKey();

    Object getValue();
}
