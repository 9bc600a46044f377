/*
 * Shows a card's available balance with a button that hides or reveals it. The caller owns the
 * visibility flag: this composable only draws either the formatted amount with a currency suffix
 * or a hidden-balance placeholder. A tap on the round icon sends the flipped flag back through
 * onClick, so the view changes only when the caller recomposes it with the new value.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.cardList.shared.ImageWithCircleBg
import com.dravilor.mobile.cardList.shared.R as CardsRes
import com.dravilor.mobile.domain.extension.formatAmountWithThousandsSeparator
import com.dravilor.mobile.f_credit_card.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.bounceClick
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CardBalanceView(
    modifier: Modifier = Modifier,
    amount: Long,
    currency: String,
    isVisible: Boolean,
    onClick: (Boolean) -> Unit
) {
    // The icon follows the current state: ic_hide_flat while the balance is shown, ic_show_flat
    // while it is hidden.
    val ic = if (isVisible) {
        R.drawable.ic_hide_flat
    } else {
        R.drawable.ic_show_flat
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the text column take all the width left after the 40dp icon and the 10dp
        // gap, so a long amount cannot push the icon out of the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            IpakText(
                stringResource(CardsRes.string.available),
                modifier = Modifier
                    .padding(
                        start = 20.dp
                    )
                    .fillMaxWidth(),
                fontSize = 16.sp,
                style = IpakAppTheme.typography.bodySmall,
                color = IpakAppTheme.colors.black80
            )
            // The whole string uses the h2 style, and only the currency span overrides it with
            // 26sp at normal weight.
            IpakText(
                buildAnnotatedString {
                    if (isVisible) {
                        append(amount.formatAmountWithThousandsSeparator())
                        // A plain space separates the formatted amount from the currency.
                        append(" ")
                        withStyle(
                            style = SpanStyle(
                                fontSize = 26.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        ) {
                            append(currency)
                        }
                    } else {
                        // In the hidden state neither the amount nor the currency is added to the
                        // text, so only the placeholder string appears.
                        append(stringResource(CardsRes.string.credit_card_balance_hidden))
                    }
                },
                modifier = Modifier
                    .padding(
                        start = 20.dp
                    )
                    .fillMaxWidth(),
                style = IpakAppTheme.typography.h2,
                color = IpakAppTheme.colors.black90
            )
        }

        ImageWithCircleBg(
            Modifier
                .size(40.dp)
                .bounceClick {
                    // Sends the negated flag without storing it: with isVisible true the caller
                    // gets onClick(false). If the caller ignores the callback, nothing changes.
                    onClick.invoke(isVisible.not())
                },
            ic,
        )
    }
}

/**
 * The twelve-digit amount checks how a long, thousands-separated value fits in the row.
 */
@Preview
@Composable
private fun CardBalanceViewPrev() {
    IpakAppTheme {
        CardBalanceView(
            amount = 123412341234,
            currency = "UZS",
            isVisible = true,
            onClick = {}
        )
    }
}

/**
 * This preview renders the same inputs in the hidden state.
 */
@Preview
@Composable
private fun CardBalanceHiddenViewPrev() {
    IpakAppTheme {
        CardBalanceView(
            amount = 123412341234,
            currency = "UZS",
            isVisible = false,
            onClick = {}
        )
    }
}
