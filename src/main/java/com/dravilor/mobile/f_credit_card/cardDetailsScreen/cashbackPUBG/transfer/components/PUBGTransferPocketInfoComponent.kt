/*
 * Renders a row with a circular icon, the pocket amount text and, when a bonus amount is present,
 * a plus sign and a gift-icon label showing the bonus. The caller passes amounts as already
 * formatted strings. The component only decides whether the bonus part appears and whether its
 * label uses the default or disabled color. Three light/dark previews cover the with-bonus,
 * without-bonus and disabled cases.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.f_credit_card.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.PUBGLabelComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGLabelColor
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGLabelSize
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * This exact string counts as no bonus. Matching is textual, so "0" hides the bonus but "0,0" or
 * "0.0" would still show it.
 */
private const val ZERO = "0"

@Composable
fun PUBGTransferPocketInfoComponent(
    modifier: Modifier = Modifier,
    pocketAmount: String,
    bonusAmount: String? = null,
    isEnabled: Boolean = true,
) {
    // Recomputed whenever bonusAmount changes: null, "" and "0" give false, while "74,3" gives
    // true.
    val hasBonusAmount by remember(bonusAmount) {
        derivedStateOf { !bonusAmount.isNullOrEmpty() && bonusAmount != ZERO }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of tinting it, and the null
        // description leaves it out of accessibility. Padding is applied after the background, so
        // the image is inset inside the 40 dp grey circle.
        Icon(
            painter = painterResource(R.drawable.ic_uc),
            tint = Color.Unspecified,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .background(color = IpakAppTheme.colors.grey10, CircleShape)
                .padding(IpakAppTheme.spaces.xSmallContent),
        )
        Row(
            modifier = Modifier.align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IpakText(
                text = pocketAmount,
                style = IpakAppTheme.typography.b2P300,
            )
            // The plus sign and the bonus label appear or disappear together.
            if (hasBonusAmount) {
                IpakText(
                    text = stringResource(com.dravilor.mobile.cardList.shared.R.string.plus),
                    style = IpakAppTheme.typography.b2P300,
                    color = IpakAppTheme.colors.black90,
                )
                // The empty-string fallback only satisfies the nullable type, since this branch
                // runs only when bonusAmount is non-empty. isEnabled changes only this label's
                // color, not the amount text.
                PUBGLabelComponent(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = bonusAmount ?: "",
                    icon = R.drawable.ic_gift,
                    size = PUBGLabelSize.Medium,
                    color = if (isEnabled) PUBGLabelColor.Default else PUBGLabelColor.Disabled,
                )
            }
        }
    }
}

/**
 * Shows the bonus in the enabled state, in both light and dark themes.
 */
@PreviewLightDark
@Composable
private fun PUBGTransferPocketInfoComponentWithBonusPrev() {
    IpakAppTheme {
        PUBGTransferPocketInfoComponent(
            modifier = Modifier,
            pocketAmount = "239,6",
            bonusAmount = "74,3",
        )
    }
}

/**
 * bonusAmount defaults to null, so only the icon and the amount render.
 */
@PreviewLightDark
@Composable
private fun PUBGTransferPocketInfoComponentWithoutBonusPrev() {
    IpakAppTheme {
        PUBGTransferPocketInfoComponent(
            modifier = Modifier,
            pocketAmount = "239,6",
        )
    }
}

/**
 * Uses the same bonus as the first preview but with isEnabled false, so the label takes the
 * disabled color.
 */
@PreviewLightDark
@Composable
private fun PUBGTransferPocketInfoComponentDisabledPrev() {
    IpakAppTheme {
        PUBGTransferPocketInfoComponent(
            modifier = Modifier,
            pocketAmount = "11,0",
            bonusAmount = "74,3",
            isEnabled = false,
        )
    }
}
