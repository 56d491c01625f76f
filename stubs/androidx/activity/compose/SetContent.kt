// Stand-in for activity-compose's setContent (not served for Android): hosts the composition in a ComposeView.
package androidx.activity.compose

import android.app.Activity
import androidx.compose.ui.platform.ComposeView

fun Activity.setContent(content: Any) {
    // Unlike activity-compose, which reuses a ComposeView already in the content, this makes a new
    // view on every call.
    val view = ComposeView(this)
    setContentView(view)
    view.setContent(content)
}
