// Code name for Kotlin's Function0 whose body the compiled classes name a(): invoke() runs it.
package i2;

public interface a_2 extends functions.NullaryLambda {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
