// Stand-in: the files' name for a lazy list item's scope (r.f hands out the one object).
package lazy;

public interface LazyItemScope extends r.c_2 {
}
