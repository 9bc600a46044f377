/*
 * Shows a row with a cashback amount on the left and a pocket amount on the right, with the UC
 * icon beside the values. PUBGCashbackAmountComponent splits the width evenly between
 * PUBGCashbackAmount and PUBGPocketAmount. Both of those draw their numbers through UcAmount.
 * Amounts arrive as ready-to-show strings and are only compared with the constant ZERO to choose
 * the styling; no arithmetic is done on them. Three previews cover zero values, typical values and
 * longer values.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.f_credit_card.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGLabelSize
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Public entry point. Callers pass display-ready strings, and bonusPocketAmount may be null when
 * there is no bonus to show.
 */
@Composable
fun PUBGCashbackAmountComponent(
    cashbackAmount: String,
    pocketAmount: String,
    bonusPocketAmount: String?,
    isMaxPocket: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) on both children gives each half of the width left after the spacing, so a
        // long value stays inside its own half instead of pushing the other column aside.
        PUBGCashbackAmount(
            modifier = Modifier.weight(1f),
            amount = cashbackAmount
        )

        PUBGPocketAmount(
            modifier = Modifier.weight(1f),
            pocketAmount = pocketAmount,
            bonusPocketAmount = bonusPocketAmount,
            isMaxPocket = isMaxPocket
        )
    }
}

@Composable
private fun PUBGCashbackAmount(
    modifier: Modifier = Modifier,
    amount: String
) {
    // remember keyed on amount redoes the check only when the string changes. The comparison is
    // exact, so "0.00" or " 0" would count as non-zero and show green with the icon.
    val isZero = remember(amount) { amount == ZERO }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        IpakText(
            text = stringResource(id = com.dravilor.mobile.cardList.shared.R.string.cashback_amount),
            style = IpakAppTheme.typography.b5,
            color = IpakAppTheme.colors.black80
        )

        // A zero cashback is drawn in neutral black with no UC icon; any other value is green with
        // the icon.
        val color = if (isZero) IpakAppTheme.colors.black90 else IpakAppTheme.colors.green100

        UcAmount(
            amount = amount,
            color = color,
            showIcon = !isZero
        )
    }
}

@Composable
private fun PUBGPocketAmount(
    modifier: Modifier = Modifier,
    pocketAmount: String,
    bonusPocketAmount: String?,
    isMaxPocket: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.End
    ) {
        // Only the label switches between max-pocket and next-pocket text; the amount below is the
        // same pocketAmount in both cases.
        val pocketLabel = if (isMaxPocket) {
            stringResource(id = com.dravilor.mobile.cardList.shared.R.string.max_pocket)
        } else {
            stringResource(id = com.dravilor.mobile.cardList.shared.R.string.next_pocket)
        }

        IpakText(
            text = pocketLabel,
            style = IpakAppTheme.typography.b5,
            color = IpakAppTheme.colors.black80
        )

        // FlowRow right-aligns the amount and the bonus group and moves the group to a second line
        // when the half-width column is too narrow, capped at two lines.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                4.dp,
                Alignment.End
            ),
            maxLines = 2
        ) {
            UcAmount(
                modifier = Modifier.align(Alignment.CenterVertically),
                amount = pocketAmount
            )

            // This early return from the FlowRow lambda skips the plus sign and the gift label
            // when the bonus is null or equals ZERO, so only the base amount is shown.
            if (bonusPocketAmount == null || bonusPocketAmount == ZERO) return@FlowRow

            // The plus sign and label sit in one Row, so FlowRow treats them as one item and they
            // wrap together.
            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IpakText(
                    text = stringResource(id = com.dravilor.mobile.cardList.shared.R.string.plus),
                    style = IpakAppTheme.typography.b2P300,
                    color = IpakAppTheme.colors.black90
                )

                PUBGLabelComponent(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = bonusPocketAmount,
                    icon = R.drawable.ic_gift,
                    size = PUBGLabelSize.Big
                )
            }
        }
    }
}

/**
 * Shared amount cell. The defaults give black text with the UC icon, which is how the pocket
 * amount uses it.
 */
@Composable
private fun UcAmount(
    modifier: Modifier = Modifier,
    amount: String,
    color: Color = IpakAppTheme.colors.black90,
    showIcon: Boolean = true
) {
    // The fixed 30dp height keeps both columns' values level whether or not the icon is shown.
    Row(
        modifier = modifier.height(30.dp),
        horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.xSmallPlusContent),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showIcon) {
            // A null contentDescription marks the icon as decorative, and the Unspecified tint
            // keeps the drawable's own colors.
            Icon(
                painter = painterResource(id = R.drawable.ic_uc),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

        IpakText(
            text = amount,
            style = IpakAppTheme.typography.b2P300,
            color = color
        )
    }
}

/**
 * All zeros: the cashback has no icon and is black, and the bonus group is hidden because
 * bonusPocketAmount equals ZERO.
 */
@PreviewLightDark
@Preview(name = "Default State")
@Composable
private fun PUBGCashbackAmountComponentWithDefaultStatePrev() {
    IpakAppTheme {
        PUBGCashbackAmountComponent(
            cashbackAmount = ZERO,
            pocketAmount = ZERO,
            bonusPocketAmount = ZERO,
            isMaxPocket = false
        )
    }
}


/**
 * Non-zero values with isMaxPocket true, so the max-pocket label and the bonus group both appear.
 */
@PreviewLightDark
@Preview(name = "Cashback State")
@Composable
private fun PUBGCashbackAmountComponentWithCashbackStatePrev() {
    IpakAppTheme {
        PUBGCashbackAmountComponent(
            cashbackAmount = "1210",
            pocketAmount = "1330",
            bonusPocketAmount = "5000",
            isMaxPocket = true
        )
    }
}

/**
 * Longer values, to check how the right column lays out the amount and the bonus group.
 */
@PreviewLightDark
@Preview(name = "Max Data State")
@Composable
private fun PUBGCashbackAmountComponentWithMaxDataStatePrev() {
    IpakAppTheme {
        PUBGCashbackAmountComponent(
            cashbackAmount = "41210",
            pocketAmount = "321330",
            bonusPocketAmount = "35000",
            isMaxPocket = false
        )
    }
}

/**
 * The exact string that both zero checks compare against.
 */
private const val ZERO = "0"
