// Stand-in for the platform trace check used from API 29 (library internal, compile only): asks android.os.Trace.
package h1;

import android.os.Trace;

/**
 * Trace.isEnabled exists from API 29.
 */
public final class a_2 {
    public static boolean a() {
        return Trace.isEnabled();
    }
}
