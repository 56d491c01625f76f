// Name the compiled files give Kotlin's Function4: a Java lambda class that implements it is a real four-argument function.
package functions;

public interface QuaternaryLambda extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
