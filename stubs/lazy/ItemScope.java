// Stand-in: the files' other name for a lazy list item's scope.
package lazy;

public interface ItemScope extends r.c_2 {
}
