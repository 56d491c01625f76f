// Stand-in for Compose UI's Android host (not served for Android): the view that holds a composition, and its locals.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.compositionLocalOf

/**
 * Unlike Compose, setContent composes at once, even before the view is attached, and registers the
 * composition with the Recomposer.
 */
val LocalContext = compositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalView = compositionLocalOf<View> { error("CompositionLocal LocalView not present") }

/** The activity's content view; its composition owns the node tree that the start example prints. */
class ComposeView(context: Context) : FrameLayout(context) {
    lateinit var composition: runtime.Composer

    fun setContent(content: Any) {
        composition = runtime.Composer(content, this, mapOf(LocalContext to context, LocalView to this))
        androidx.compose.runtime.Recomposer.compositions.add(composition)
        composition.recompose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composition.dispose()
    }
}
