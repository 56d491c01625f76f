// Code name for Kotlin's Function1 whose body the compiled classes name k(): invoke(p) runs it.
package i2;

public interface c_2 extends functions.UnaryLambda {
    Object k(Object p);

    @Override
    default Object invoke(Object p) {
        return k(p);
    }
}
