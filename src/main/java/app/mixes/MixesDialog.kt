/*
 * Shows saved mixes in a modal bottom sheet. onDismiss both answers the sheet's own dismiss
 * request and reaches the body.
 */
package app.mixes

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ambience.WeatherPalette
import app.mix.ui.MixSheetLambda

/** The saved-mixes sheet; its body is MixSheetLambda's variant 0, which closes the sheet once a mix is loaded. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MixesDialog(onDismiss: () -> Any?) {
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = WeatherPalette.surface) {
        // The body is invoked directly inside the sheet's content scope, with the current composer
        // and changed 0.
        MixSheetLambda(0, onDismiss).invoke(this, currentComposer, 0)
    }
}
