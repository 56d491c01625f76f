// Stand-in for the Compose runtime's composable-lambda support (not served for Android): M.b_2 is the one implementation.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.cache

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class StabilityInferred(val parameters: Int)

interface ComposableLambda

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = M.b_2(key, block, tracked)

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda {
    val lambda = composer.cache(false) { M.b_2(key, block, tracked) }
    lambda.update(block)
    return lambda
}

@Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    composableLambda(currentComposer, key, tracked, block)
