/*
 * Blends one Compose color towards another by a fraction, channel by channel.
 */
package com.aldavik.bd_ui.ui_components.extension

import androidx.compose.ui.graphics.Color

// Linearly interpolates every channel, alpha included, towards endColor.
fun Color.mixWith(endColor: Color, fraction: Float): Color {
    // A fraction of 0 returns this color and 1 returns endColor; 0.5 between red 0.2 and 0.6 gives
    // 0.4.
    return Color(
        red = this.red + (endColor.red - this.red) * fraction,
        green = this.green + (endColor.green - this.green) * fraction,
        blue = this.blue + (endColor.blue - this.blue) * fraction,
        alpha = this.alpha + (endColor.alpha - this.alpha) * fraction
    )
}
