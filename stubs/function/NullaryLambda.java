// Second name the compiled files give Kotlin's Function0 (modifier/*): the same type as functions.NullaryLambda.
package function;

public interface NullaryLambda extends functions.NullaryLambda {
}
