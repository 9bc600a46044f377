/*
 * Draws a 40dp circular progress badge around caller-supplied content. The progress percentage
 * becomes an animated sweep angle. Three circles are stacked: a grey background disc, a green pie
 * wedge drawn on a Canvas, and a smaller light disc that covers the wedge's middle. Together they
 * leave a 5dp ring that fills clockwise around the centered content.
 */
package com.dravilor.uikit.composables

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Each percent is 3.6 degrees, so 25 gives a 90° sweep and 100 gives a full circle. The input is
 * not clamped, and changes animate linearly with tween's default duration.
 */
@Composable
fun IpakProgressCircle(
    progress:Int = 0,
    content: @Composable () -> Unit = {},
    ) {
    // Progress in percent mapped to degrees of the arc
    val animatedAngle by animateFloatAsState(
        targetValue = progress * 3.6f,
        animationSpec = tween(easing = LinearEasing),
        label = "AngleAnimation"
    )

    Box(
        modifier = Modifier
            .size(40.dp)
            .background(
                color = IpakAppTheme.colors.grey20,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The theme color is read here, outside the draw lambda, so the Canvas block only captures
        // a plain Color value.
        val color = IpakAppTheme.colors.green100
        Canvas(
            modifier = Modifier.size(40.dp)
        ) {
            // startAngle -90 begins at twelve o'clock and the sweep runs clockwise. useCenter
            // draws a filled wedge rather than a stroke.
            drawArc(
                color = color,
                startAngle = -90f,
                sweepAngle = animatedAngle,
                useCenter = true
            )
        }
        // A 30dp disc over the 40dp wedge hides all but a 5dp outer band, which is what makes the
        // wedge read as a ring.
        Box(
            modifier = Modifier
                .size(30.dp)
                .background(
                    color = IpakAppTheme.colors.light100,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}
/**
 * Uses the default progress of 0, so only the grey ring and the placeholder text appear.
 */
@Preview
@Composable
fun IpakProgressCirclePreview() {
    Surface{
        IpakProgressCircle{
            Text(
                text = "no image",
                style = IpakAppTheme.typography.subtitle,
                color = IpakAppTheme.colors.grey100
            )
        }
    }
}
