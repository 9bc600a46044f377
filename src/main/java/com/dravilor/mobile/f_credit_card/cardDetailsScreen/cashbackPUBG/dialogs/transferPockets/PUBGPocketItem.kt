/*
 * Draws one selectable pocket row: a list tile with an empty title whose leading slot shows the
 * pocket amount and an optional bonus amount. The tile is highlighted when the row is selected.
 * When the row is disabled it fades to half opacity with an animation, and the disabled state
 * reaches both the tile and the info component. Three previews show the selected, default and
 * disabled looks.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.transferPockets

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.components.PUBGTransferPocketInfoComponent
import com.dravilor.uikit.composables.IpakListTile
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
internal fun PUBGPocketItem(
    pocketAmount: String,
    bonusPocketAmount: String?,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Disabled items are drawn half transparent
    val alpha by animateFloatAsState(targetValue = if (enabled) 1f else 0.5f)
    // The alpha sits on a wrapping Box, so the fade covers the whole tile, leading content
    // included.
    Box(
        modifier = Modifier.alpha(alpha)
    ) {
        // All visible content goes through the leading slot, which is why the title is an empty
        // string.
        IpakListTile(
            title = "",
            isHighlighted = selected,
            enabled = enabled,
            leading = {
                PUBGTransferPocketInfoComponent(
                    pocketAmount = pocketAmount,
                    bonusAmount = bonusPocketAmount,
                    isEnabled = enabled
                )
            },
            onClick = onClick,
        )
    }
}

/**
 * Shows the highlighted state with a bonus amount.
 */
@Preview(showBackground = true)
@Composable
private fun PUBGPocketItemSelectedPrev() {
    IpakAppTheme {
        PUBGPocketItem(
            pocketAmount = "100 000",
            bonusPocketAmount = "2 000",
            onClick = {},
            selected = true,
        )
    }
}

/**
 * Uses the defaults: not selected and enabled.
 */
@Preview(showBackground = true)
@Composable
private fun PUBGPocketItemPrev() {
    IpakAppTheme {
        PUBGPocketItem(
            pocketAmount = "100 000",
            bonusPocketAmount = "2 000",
            onClick = {}
        )
    }
}

/**
 * Shows the half-transparent disabled look with zero amounts.
 */
@Preview(showBackground = true)
@Composable
private fun PUBGPocketItemDisabledPrev() {
    IpakAppTheme {
        PUBGPocketItem(
            pocketAmount = "0",
            bonusPocketAmount = "0",
            onClick = {},
            enabled = false,
            selected = false
        )
    }
}
