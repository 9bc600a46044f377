/*
 * Adds click handling to a Modifier in two forms: one shows an unbounded ripple and can be
 * disabled, the other is always enabled and shows no press feedback.
 */
package com.aldavik.bd_ui.ui_components.extension

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.rippleClick(
    enabled: Boolean = true,
    action: () -> Unit,
) = composed {
    // composed lets remember run inside a modifier, so each use keeps one interaction source
    // across recompositions and the ripple can follow its press state.
    val interactionSource = remember { MutableInteractionSource() }

    this.clickable(
        interactionSource = interactionSource,
        indication = ripple(bounded = false),
        enabled = enabled,
        onClick = action
    )
}

fun Modifier.defaultClick(
    action: () -> Unit,
) = composed {
    val interactionSource = remember { MutableInteractionSource() }

    // With indication set to null, taps run the action without any visual feedback.
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = true,
        onClick = action
    )
}
