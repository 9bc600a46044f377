/*
 * Picks an input's border and container colours from its state and returns each as a State that
 * callers read during drawing. Both methods rank the states the same way: disabled beats error,
 * error beats focus, and focus beats the unfocused default. Focus is read from the
 * InteractionSource passed in. Border colour changes animate only while the field is enabled, but
 * the container colour always animates over AnimationDuration milliseconds.
 */
package com.dravilor.uikit.composables.textfield

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

class IpakInputColors internal constructor(
    private val disabledContainerColor: Color,
    private val errorContainerColor: Color,
    private val focusedContainerColor: Color,
    private val unfocusedContainerColor: Color,

    private val disabledBorderColor: Color,
    private val errorBorderColor: Color,
    private val focusedBorderColor: Color,
    private val unfocusedBorderColor: Color,
) {
    @Composable
    internal fun indicatorColor(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource
    ): State<Color> {
        // Subscribes to focus interactions, so this recomposes whenever the field gains or loses
        // focus.
        val focused by interactionSource.collectIsFocusedAsState()

        val color =
            when {
                // Order matters: a disabled field with isError true matches this branch first, so
                // it shows the disabled colour, not the error colour.
                !enabled -> disabledBorderColor
                isError -> errorBorderColor
                focused -> focusedBorderColor
                else -> unfocusedBorderColor
            }

        return if (enabled) {
            animateColorAsState(color, tween(AnimationDuration))
        } else {
            // A disabled border switches to its new colour at once, because rememberUpdatedState
            // wraps the current value with no transition.
            rememberUpdatedState(color)
        }
    }

    @Composable
    internal fun containerColor(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource
    ): State<Color> {
        val focused by interactionSource.collectIsFocusedAsState()

        val color =
            when {
                !enabled -> disabledContainerColor
                isError -> errorContainerColor
                focused -> focusedContainerColor
                else -> unfocusedContainerColor
            }

        // Unlike the border colour, this always animates, so enabling or disabling the field fades
        // its background over 150 ms.
        return animateColorAsState(color, tween(AnimationDuration))
    }
}
