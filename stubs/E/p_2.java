// Stand-in: the code name of the Compose composer; runtime.Composer is the one object behind it.
package E;

public interface p_2 extends androidx.compose.runtime.Composer {
    p_2 S(int key);

    u0_2 r();

    void Q(int key);

    void p(boolean isNode);

    boolean x();

    void L();

    Object G();

    void a0(Object value);

    boolean f(Object value);

    boolean h(Object value);

    boolean c(float value);

    boolean d(int value);

    boolean g(boolean value);
}
