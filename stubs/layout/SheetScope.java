// Stand-in: the files' other name for a bottom sheet's column scope.
package layout;

public interface SheetScope {
}
