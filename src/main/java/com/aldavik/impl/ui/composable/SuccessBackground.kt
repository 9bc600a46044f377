/*
 * Draws a green full-screen backdrop with one blurred image that spins without end. An infinite
 * transition drives a rotation angle that the image reads each frame through graphicsLayer. The
 * image is sized from the screen width in dp, doubled in scale and pushed left by half a screen
 * width, so it only partly shows near the left edge.
 */
package com.aldavik.impl.ui.composable

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.feature_success.impl.R

/**
 * One full turn takes 6000 ms, which is 60 degrees per second with linear easing.
 */
private const val BLUR_IMAGE_ROTATION_DURATION = 6000

/**
 * The angle counts down from 360 to 0, so it turns in the direction opposite to increasing
 * rotationZ.
 */
private const val BLUR_IMAGE_ROTATION_INITIAL_VALUE = 360f

private const val BLUR_IMAGE_ROTATION_TARGET_VALUE = 0f

private const val BLUR_IMAGE_SCALE_FACTOR = 2f

@Composable
internal fun SuccessBackground(
    modifier: Modifier = Modifier
) {
    // Tying the image size to screenWidthDp makes the backdrop follow the device width. For
    // example, 360 gives a 360.dp square shifted left by 180.dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp

    val infiniteTransition = rememberInfiniteTransition(label = "")

    // With Restart, the jump from 0 back to 360 lands on the same angle, so the loop shows no
    // visible seam.
    val rotation by infiniteTransition.animateFloat(
        initialValue = BLUR_IMAGE_ROTATION_INITIAL_VALUE,
        targetValue = BLUR_IMAGE_ROTATION_TARGET_VALUE,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = BLUR_IMAGE_ROTATION_DURATION,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(IpakAppTheme.colors.green100),
        contentAlignment = Alignment.CenterStart
    ) {
        // contentDescription is null, so accessibility services skip this purely decorative image.
        Image(
            painter = painterResource(R.drawable.blur_image),
            contentDescription = null,
            modifier = Modifier
                .graphicsLayer(rotationZ = rotation)
                .size(screenWidth.dp)
                .scale(BLUR_IMAGE_SCALE_FACTOR)
                .offset(x = -(screenWidth.dp / 2))
        )
    }
}
