// Stand-in for the stdlib's cached reflective Throwable.addSuppressed (read by PaywallUi's addSuppressed below API 19).
package d2;

import java.lang.reflect.Method;

/**
 * The method is looked up once at class load, null where Throwable lacks it.
 */
public final class a_2 {
    public static final Method a = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
