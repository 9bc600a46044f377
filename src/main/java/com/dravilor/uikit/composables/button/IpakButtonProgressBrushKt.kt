/*
 * Produces a Brush that sweeps a light-grey gradient along the x axis while animate is true, and
 * draws nothing visible otherwise.
 */
package com.dravilor.uikit.composables.button

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun ipakButtonProgressBrush(
    animate: Boolean,
    width: Float = 1000f,
    baseDuration: Int = 700,
    colors: List<Color> = listOf(
        Color.LightGray.copy(alpha = .6f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = .6f)
    )
): Brush {
    return if (animate) {
        val transition = rememberInfiniteTransition(label = "infiniteTransitionLabel")
        // With the defaults the offset runs from 0 to 3000 over 2100 ms and then restarts at 0.
        // The gradient band from start-1000 to start therefore travels from -1000..0 to
        // 2000..3000.
        val startValue = transition.animateFloat(
            initialValue = 0f,
            targetValue = width * 3,
            animationSpec = infiniteRepeatable(
                tween(baseDuration * 3),
                repeatMode = RepeatMode.Restart
            ), label = "infiniteFloatTransitionLabel"
        )
        Brush.linearGradient(
            colors = colors,
            start = Offset(startValue.value - width, 0f),
            end = Offset(startValue.value, 0f)
        )
    } else {
        // A zero-length gradient of two transparent colours, so callers get a Brush in either
        // case.
        Brush.linearGradient(listOf(Color.Transparent, Color.Transparent), Offset.Zero, Offset.Zero)
    }
}
