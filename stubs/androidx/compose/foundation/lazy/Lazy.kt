// Stand-in for Compose's lazy list (not served for Android): every item is composed, in order, inside one list node.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface LazyListScope
interface LazyItemScope

class LazyListState

/**
 * Compose keeps this state with rememberSaveable; here it is only remembered, and it holds no
 * scroll position.
 */
@Composable
fun rememberLazyListState(): LazyListState = remember { LazyListState() }

@Composable
fun LazyList(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    beyondBoundsItemCount: Int,
    horizontalAlignment: Alignment.Horizontal?,
    verticalArrangement: Arrangement.Vertical?,
    verticalAlignment: Alignment.Vertical?,
    horizontalArrangement: Any?,
    content: LazyListScope.() -> Any?
) {
    val composer = currentComposer as runtime.Composer
    composer.openNode("list", modifier)
    val scope = r.f()
    scope.content()
    scope.compose(composer)
    composer.endNode()
}
