/*
 * Click modifiers that show no ripple, one of which also shrinks the element to 95% while it is
 * pressed. The bounce variant keeps a remembered press state that its pointer handler flips, and
 * an animated scale that follows that state and is applied through a graphics layer.
 */
package com.dravilor.uikit.utils.mask

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

@Suppress("ModifierFactoryExtensionFunction", "ktlint:standard:function-naming")
fun Modifier.bounceClick(
    enabled: Boolean = true,
    onClick: () -> Unit
) = composed {
    val state = remember { mutableStateOf(ButtonState.Idle) }
    // The scale animates toward 0.95 only when the element is pressed and enabled, and back to 1
    // otherwise.
    val scale by animateFloatAsState(if (state.value == ButtonState.Pressed && enabled) 0.95f else 1f)

    // A null indication removes the ripple, and the remembered interaction source lasts across
    // recompositions.
    this
        .graphicsLayer {
            scaleX = scale
            scaleY = scale
        }
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            onClick = onClick
        )
        .pointerInput(state.value) {
            awaitPointerEventScope {
                state.value = if (state.value == ButtonState.Pressed) {
                    waitForUpOrCancellation()
                    ButtonState.Idle
                } else {
                    // Passing false lets the down be seen even after the clickable handler has
                    // consumed it.
                    awaitFirstDown(false)
                    ButtonState.Pressed
                }
            }
        }
}

@Suppress("ModifierFactoryExtensionFunction", "ktlint:standard:function-naming")
fun Modifier.clickableWithoutRipple(
    isEnabled: Boolean = true,
    onClick: () -> Unit
) = composed {
    // Uses the same ripple-free click setup as bounceClick, without any scaling.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = isEnabled,
        onClick = onClick
    )
}
