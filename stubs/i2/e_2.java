// Code name for Kotlin's Function2 whose body the compiled classes name j(): invoke(p1, p2) runs it.
package i2;

public interface e_2 extends functions.BinaryLambda {
    Object j(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }
}
