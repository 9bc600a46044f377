/*
 * Turns strings into Compose colors and measures the size a string takes when laid out in a text
 * style.
 */
package com.aldavik.bd_ui.ui_components.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

fun String.toColor(): Color {
    // Empty text and any text that parseColor rejects both give Color.Unspecified rather than
    // throwing; "#FF0000" gives opaque red.
    if (this.isEmpty()) return Color.Unspecified
    try {
        return Color(android.graphics.Color.parseColor(this))
    } catch (e: IllegalArgumentException) {
        return Color.Unspecified
    }
}

@Composable
fun String.getTextMeasurements(
    style: TextStyle,
    constraints: Constraints = Constraints()
): IntSize {
    // Default Constraints leave width and height unbounded, so the result is the text's unwrapped
    // size.
    return rememberTextMeasurer().measure(
        text = this,
        style = style,
        constraints = constraints
    ).size
}
