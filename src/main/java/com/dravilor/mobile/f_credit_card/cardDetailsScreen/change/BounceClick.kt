package com.dravilor.mobile.f_credit_card.cardDetailsScreen.change

import androidx.compose.ui.Modifier
import com.dravilor.uikit.utils.mask.bounceClick as uikitBounceClick

/**
 * The card screens' press-to-shrink click; the kit's bounceClick does the work.
 */
fun Modifier.bounceClick(
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = uikitBounceClick(enabled = enabled, onClick = onClick)
