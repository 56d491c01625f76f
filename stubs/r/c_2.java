// Stand-in: a lazy list item's scope under its code name.
package r;

public interface c_2 {
}
