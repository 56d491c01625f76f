// Stand-in for the Compose runtime's composable-lambda support (not served for Android): ComposableLambdaImpl is the one implementation.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.cache

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class StabilityInferred(val parameters: Int)

interface ComposableLambda : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = ComposableLambdaImpl(key, tracked, block)

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda {
    /**
     * Compose wraps this cache in a group keyed by key; here the lambda takes the next slot with
     * no group of its own.
     */
    val lambda = composer.cache(false) { ComposableLambdaImpl(key, tracked, block) }
    lambda.update(block)
    return lambda
}

@Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    composableLambda(currentComposer, key, tracked, block)
