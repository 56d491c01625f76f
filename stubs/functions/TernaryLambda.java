// Name the compiled files give Kotlin's Function3: a Java lambda class that implements it is a real three-argument function.
package functions;

public interface TernaryLambda extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
