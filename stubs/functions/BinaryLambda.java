// Name the compiled files give Kotlin's Function2: a Java lambda class that implements it is a real (Any?, Any?) -> Any?.
package functions;

public interface BinaryLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
