/*
 * Draws a shimmer placeholder: a Box whose background is a linear gradient from its top-left
 * corner to an end point that moves outward along a fixed angle. An infinite transition runs a
 * float linearly from 0 to 3 every durationMillis and then restarts. Each frame, that float scales
 * the angle-projected width to place the gradient end, so the colors spread over a growing
 * distance and then snap back.
 */
package com.aldavik.bd_ui.ui_components.composables.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * The default colors fade grey20 from 0.8 alpha to 0.2 and back to 0.8, so the band is lightest in
 * the middle.
 */
@Composable
fun ShimmerContent(
    modifier: Modifier,
    durationMillis: Int = 1_000,
    angle: Float = 30F,
    width: Dp = 300.dp,
    colors: List<Color> = listOf(
        IpakAppTheme.colors.grey20.copy(0.8f),
        IpakAppTheme.colors.grey20.copy(0.2f),
        IpakAppTheme.colors.grey20.copy(0.8f),
    ),
) {

    val density = LocalDensity.current
    val transition = rememberInfiniteTransition(label = "")
    // At 3 the end point reaches three times the projected width; with the defaults (30 degrees,
    // 300.dp) that is about 779 by 450 dp from the origin.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 3f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing,
                delayMillis = 0
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "",

        )

    // Math.cos and Math.sin take radians; for 30 degrees they give about 0.866 and 0.5.
    val radianAngle = Math.toRadians(angle.toDouble())

    // Project the gradient width onto the direction given by the angle, in pixels
    val widthOffset = with(density) { Math.cos(radianAngle).toFloat() * width.toPx() }
    val heightOffset = with(density) { Math.sin(radianAngle).toFloat() * width.toPx() }

    // Reading translateAnimation.value here redraws the background on every animation frame; the
    // Box has no content, so the caller's modifier must give it a size.
    Box(
        modifier = modifier.background(
            brush = Brush.linearGradient(
                colors = colors, start = Offset.Zero, end = Offset(
                    x = widthOffset * translateAnimation.value,
                    y = heightOffset * translateAnimation.value
                )
            )
        )
    )
}
