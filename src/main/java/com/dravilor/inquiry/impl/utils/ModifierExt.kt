/*
 * A Compose modifier that makes an element clickable with a Material 3 ripple that can be switched
 * off.
 */
package com.dravilor.inquiry.impl.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Inside composed, the interaction source can be remembered for each element that uses the
 * modifier.
 */
internal fun Modifier.clickableWithRipple(
    isEnabled: Boolean = true,
    isRippleBounded: Boolean = true,
    onClick: () -> Unit
) = composed {
    // The isRippleBounded flag picks a bounded or unbounded ripple, and disabling stops both
    // clicks and the ripple.
    clickable(
        indication = ripple(isRippleBounded),
        interactionSource = remember { MutableInteractionSource() },
        enabled = isEnabled,
        onClick = onClick
    )
}
