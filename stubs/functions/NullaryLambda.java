// Name the compiled files give Kotlin's Function0: a Java lambda class that implements it is a real () -> Any?.
package functions;

public interface NullaryLambda extends kotlin.jvm.functions.Function0<Object> {
}
