/*
 * A remembered infinite transition drives an offset that moves the gradient's start and end, so
 * each new offset value produces a shifted brush.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * A placeholder block whose light band sweeps from left to right while content loads. Size and
 * shape come from the caller's modifier.
 */
@Composable
fun IpakShimmerLoadingItem(modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Runs from 0 to 2000 in 1200 ms, then jumps back to 0 and starts over.
    val offset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 2000f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1200), RepeatMode.Restart),
        label = "shimmerOffset"
    )
    // The band is 1000 px wide with grey20 in its middle. At offset 600 it spans x = -400 to 600,
    // and past its ends the edge colour grey10 fills the rest.
    val brush = Brush.linearGradient(
        colors = listOf(IpakAppTheme.colors.grey10, IpakAppTheme.colors.grey20, IpakAppTheme.colors.grey10),
        start = Offset(offset - 1000f, 0f),
        end = Offset(offset, 0f)
    )
    Box(modifier = modifier.background(brush))
}
