// Stand-in: the code name of Compose's snapshot state map (snapshot.ObservableMap is the one class).
package O;

public interface w_2 extends java.util.Map<String, Float> {
}
