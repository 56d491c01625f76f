// Stand-in for the default-value factory a modifier-local key holds (library internal, compile only).
package runtime;

public abstract class KeyBase {
}
