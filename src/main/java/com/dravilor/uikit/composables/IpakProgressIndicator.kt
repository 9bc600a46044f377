/*
 * Shows an endlessly spinning loader icon tinted with a theme color. An infinite transition drives
 * an angle from 0 to 360 degrees over and over. That angle is applied as a Z rotation on the
 * image's graphics layer.
 */
package com.dravilor.uikit.composables

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.R
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Length of one full turn in milliseconds.
 */
private const val RotationDuration = 1337 
@Composable
fun IpakProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = IpakAppTheme.colors.green100
) {

    // Restart jumps the angle from 360 back to 0 each cycle; both are the same orientation, so the
    // spin looks continuous. Linear easing keeps the speed constant through the turn.
    val transition = rememberInfiniteTransition(label = "IpakProgressIndicatorTransition")
    val angle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(RotationDuration, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "IpakProgressIndicatorAnimation"
    )

    // The caller's modifier comes first, so its size and placement apply before the rotation
    // layer. The tint recolors the drawable's opaque pixels with the given color.
    Image(
        painter = painterResource(id = R.drawable.ic_loader),
        contentDescription = "ProgressIndicator",
        modifier = modifier.then(
            Modifier.graphicsLayer(rotationZ = angle)
        ),
        colorFilter = ColorFilter.tint(color),
    )
}

/**
 * Wrapped in the theme so the default color resolves, with an explicit 40dp size.
 */
@Preview
@Composable
private fun IpakProgressIndicatorPreview() {
    IpakAppTheme {
        IpakProgressIndicator(modifier = Modifier.size(40.dp))
    }
}
