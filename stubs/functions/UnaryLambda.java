// Name the compiled files give Kotlin's Function1: a Java lambda class that implements it is a real (Any?) -> Any?.
package functions;

public interface UnaryLambda extends kotlin.jvm.functions.Function1<Object, Object> {
}
