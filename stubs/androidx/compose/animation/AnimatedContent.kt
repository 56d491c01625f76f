// Stand-in for Compose's AnimatedContent (not served for Android): shows the target state's content at once; each state's content
// has its own group, so the content of a state that is left leaves the composition.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

interface AnimatedContentScope

private object Scope : AnimatedContentScope

@Composable
fun AnimatedContent(targetState: Any?, transitionSpec: (Any?) -> Any?, content: Any) {
    val composer = currentComposer
    // The returned transform is discarded, so no enter or exit animation runs, unlike Compose.
    transitionSpec(Scope)
    composer.startMovableGroup(-1, targetState)
    @Suppress("UNCHECKED_CAST")
    (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(Scope, targetState, composer, 0)
    composer.endMovableGroup()
}
