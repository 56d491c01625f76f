/*
 * Composes the nightstand: a display effect tied to the hosting view and activity, then a
 * full-size backdrop with the leave label drawn over it.
 */
@file:JvmName("ContentSetter")

package app.content

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.ambience.BackdropKt
import app.ambience.FrameTickEffect
import app.invoker.Content as LeaveButton

/** The nightstand screen: the backdrop alone, screen kept on, dimmed and free to rotate until it is left. */
@Composable
fun Content(onBack: () -> Any?) {
    val view = LocalView.current
    val activity = LocalContext.current as? Activity
    // Keyed on view, so the effect reruns only for a new view, and its cleanup runs when this
    // screen leaves composition. activity is null when the context is not an Activity.
    DisposableEffect(view) { FrameTickEffect(view, 1, activity).invoke(this) as DisposableEffectResult }
    Box(Modifier.fillMaxSize()) {
        BackdropKt.Backdrop(Modifier.fillMaxSize(), 0.6f, currentComposer, 0, 0)
        LeaveButton(onBack)
    }
}
