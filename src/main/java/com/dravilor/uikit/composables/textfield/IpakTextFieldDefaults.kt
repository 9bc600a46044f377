package com.dravilor.uikit.composables.textfield

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

/**
 * Tween length in milliseconds for the border colour, container colour and thickness animations.
 */
const val AnimationDuration = 150

@Composable
private fun animateBorderStrokeAsState(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: IpakInputColors,
    focusedBorderThickness: Dp,
    unfocusedBorderThickness: Dp,
): State<BorderStroke> {
    val focused by interactionSource.collectIsFocusedAsState()
    val indicatorColorState = colors.indicatorColor(enabled, isError, interactionSource)
    // Thickness follows focus only; error state changes the colour, not the width.
    val targetThickness = if (focused) focusedBorderThickness else unfocusedBorderThickness
    // Disabled fields keep the unfocused thickness without animating
    val animatedBorderThickness =
        if (enabled) {
            animateDpAsState(targetThickness, tween(AnimationDuration))
        } else {
            rememberUpdatedState(unfocusedBorderThickness)
        }

    // Reading both .value fields here recomposes on each animation frame, so the stroke is rebuilt
    // with the current width and colour.
    return rememberUpdatedState(
        BorderStroke(animatedBorderThickness.value, SolidColor(indicatorColorState.value))
    )
}
