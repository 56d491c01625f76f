// Stand-in for the stdlib's cached Android API level (read by PaywallUi's addSuppressed).
package e2;

/**
 * Read once at class load.
 */
public final class a_2 {
    public static final Integer a = android.os.Build.VERSION.SDK_INT;
}
