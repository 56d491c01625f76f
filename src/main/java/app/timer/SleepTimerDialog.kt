/*
 * Shows the sleep-timer choices in a modal bottom sheet. onDismiss serves both the sheet's dismiss
 * request and the body.
 */
package app.timer

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ambience.WeatherPalette
import app.mix.ui.MixSheetLambda

/** The sleep-timer sheet; its body is MixSheetLambda's variant 1, which closes the sheet once a timer starts. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SleepTimerDialog(onDismiss: () -> Any?) {
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = WeatherPalette.surface) {
        // This is the same body class as the mixes sheet, chosen by variant 1 and invoked with the
        // current composer and changed 0.
        MixSheetLambda(1, onDismiss).invoke(this, currentComposer, 0)
    }
}
