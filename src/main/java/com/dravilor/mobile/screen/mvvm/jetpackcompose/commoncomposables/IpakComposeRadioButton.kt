/*
 * Draws a circular selection indicator: a fixed 24dp ring bordered in the params' border color,
 * centering a filled circle whose color and diameter animate toward the params' values. A new
 * params object retargets both animations, so a change of selection eases over the given durations
 * instead of jumping.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

@Composable
fun IpakComposeRadioButton(
    modifier: Modifier = Modifier,
    param: IpakComposeRadioButtonParams
) {
    // The color resource is resolved on each composition and used as the tween target; reading
    // value here makes this composable recompose on every animation frame.
    val backgroundColor = animateColorAsState(
        targetValue = colorResource(param.backgroundColor),
        animationSpec = tween(param.backgroundColorAnimationDuration),
        label = param.backgroundColorAnimationLabel
    ).value
    // With the params' values the dot moves between 10dp and 22dp, so it stays inside the 24dp
    // ring drawn below.
    val iconSize = animateDpAsState(
        targetValue = param.iconSize,
        animationSpec = tween(param.iconSizeAnimationDuration),
        label = param.iconSizeAnimationLabel
    ).value
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .border(width = 2.dp, color = colorResource(param.borderColor), shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(iconSize)
                    .background(
                        color = backgroundColor,
                        shape = CircleShape
                    )
            )
        }
    }
}
