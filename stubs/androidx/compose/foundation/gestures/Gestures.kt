// Stand-in for Compose foundation's fling behaviour (not served for Android): the stand-in does not scroll.
package androidx.compose.foundation.gestures

import androidx.compose.runtime.Composable

interface FlingBehavior

object ScrollableDefaults {
    private object NoFling : FlingBehavior

    @Composable
    fun flingBehavior(): FlingBehavior = NoFling
}
