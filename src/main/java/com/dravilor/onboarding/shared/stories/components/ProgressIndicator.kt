/*
 * Draws a row of `count` equal-width linear bars, one per story segment. Bars before
 * `currentIndex` show full, bars after it show empty, and only the bar at `currentIndex` reads the
 * caller-owned `Animatable`. Because `progress.value` is read during composition, each animation
 * frame recomposes the row.
 */
package com.dravilor.onboarding.shared.stories.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.material3.LinearProgressIndicator

@Composable
public fun ProgressIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    trackColor: Color,
    color: Color,
    currentIndex: Int,
    progress: Animatable<Float, AnimationVector1D>
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A `count` of zero or less draws an empty row.
        repeat(count) { index ->
            // Earlier segments are full, later ones empty, the current one follows the animation
            val currentProgress = when {
                index == currentIndex -> progress.value
                // With a `currentIndex` of -1 every bar is empty; with `currentIndex` equal to
                // `count` every bar is full and none follows the animation.
                index > currentIndex -> 0f
                else -> 1f
            }
            LinearProgressIndicator(
                progress = { currentProgress },
                modifier = Modifier
                    .weight(1f)
                    .padding(2.5.dp)
                    .height(4.dp),
                color = color,
                trackColor = trackColor,
                strokeCap = StrokeCap.Round,
                gapSize = (-10).dp,
                drawStopIndicator = { }
            )
        }
    }
}
