// Code name for Kotlin's Function3 whose body the compiled classes name i(): invoke(p1, p2, p3) runs it.
package i2;

public interface f extends functions.TernaryLambda {
    Object i(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return i(p1, p2, p3);
    }
}
