// Stand-in for the typeface-compat holder of the platform implementation (library internal, compile only).
package typeface;

import compat.CompatImpl;

public final class TypefaceSupport {
    public static CompatImpl impl;
}
