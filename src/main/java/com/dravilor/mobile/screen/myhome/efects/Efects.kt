/*
 * Provides two Modifier extensions that move a composable vertically through graphicsLayer.
 * pressClickEffect keeps a remembered ButtonState and animates between a raised and a resting
 * offset as a pointer goes down and up. bounceAppearanceEffect starts the element a screen height
 * away and springs it to zero once it first composes.
 */
package com.dravilor.mobile.screen.myhome.efects

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration

fun Modifier.pressClickEffect() = composed {
    val buttonState = remember { mutableStateOf(ButtonState.Idle) }
    // Idle sits 10 px higher at -10, and pressed moves to 0 over 100 ms.
    val transition = animateFloatAsState(
        targetValue = if (buttonState.value == ButtonState.Pressed) 0f else -10f,
        animationSpec = tween(100),
        label = ""
    )

    this
        .graphicsLayer {
            translationY = transition.value
        }
        .pointerInput(buttonState.value) {
            // Toggles between pressed and idle on down / up-or-cancel
            awaitPointerEventScope {
                if (buttonState.value == ButtonState.Pressed) {
                    waitForUpOrCancellation()
                    buttonState.value = ButtonState.Idle
                } else {
                    // Passing false accepts a down even if another handler already consumed it.
                    awaitFirstDown(false)
                    buttonState.value = ButtonState.Pressed
                }
            }
        }
}

fun Modifier.bounceAppearanceEffect(fromBottom: Boolean = true) = composed {

    val screenHeight = LocalConfiguration.current.screenHeightDp
    // For example, a height of 800 starts at 800 below, or at -1200 above when fromBottom is
    // false.
    val multiplier = if (fromBottom) 1f else -1.5f

    val state = remember { mutableStateOf(false) }
    // Sets the flag after first composition, so the animation runs from the offset to 0. The
    // relaunch caused by the key change leaves it true.
    LaunchedEffect(key1 = state.value) { state.value = true }

    val transition = animateFloatAsState(
        targetValue = if (state.value) 0f else (screenHeight * multiplier),
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMedium,
        ),
        label = ""
    )

    this
        .graphicsLayer {
            translationY = transition.value
        }
}
