// Stand-in for Compose's colour space.
package Y;

public final class c_2 {
}
