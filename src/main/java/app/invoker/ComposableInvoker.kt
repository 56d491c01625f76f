/*
 * Draws the single label that leaves the nightstand and hands taps to onBack.
 */
@file:JvmName("ComposableInvoker")

package app.invoker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ambience.WeatherPalette

/** The nightstand's way back. */
@Composable
fun Content(onBack: () -> Any?) {
    // clickable is applied before padding, so the 16 dp of padding is part of the tap area.
    Text("Leave nightstand", Modifier.clickable(onClick = onBack).padding(16.dp), color = WeatherPalette.muted, fontSize = 13.sp)
}
