/*
 * Renders a rounded, padded row with two equal columns, own funds and credit funds, each drawn by
 * ColumText with a small title and a semibold value. The caller passes already formatted balance
 * and limit strings plus two flags. isHidden masks the values with a placeholder string. isBlocked
 * swaps the credit value for a blocked-funds label and paints it red. Three previews cover the
 * normal, blocked and hidden states.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.balance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.ColumText
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
internal fun CreditCardBalance(
    balance: String,
    creditLimit: String,
    modifier: Modifier = Modifier,
    isBlocked: Boolean,
    isHidden: Boolean
) {
    // Blocked funds take precedence over hidden mode for the credit column
    val creditTextValue = if (isBlocked) {
        // With both isBlocked and isHidden true, this branch wins, so the credit column shows the
        // blocked label rather than the placeholder.
        stringResource(R.string.blocked_funds_value)
    } else if (isHidden) {
        stringResource(R.string.hidden2)
    } else {
        creditLimit
    }
    // Red depends only on isBlocked, so a hidden but unblocked credit value stays black.
    val textColor = if (isBlocked) IpakAppTheme.colors.red100 else IpakAppTheme.colors.black90
    // Both children use weight 1f, so the width left after the 10.dp gap is split evenly between
    // the columns.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = IpakAppTheme.colors.light100,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Own funds ignore isBlocked, so the balance stays visible on a blocked card unless hidden
        // mode is on.
        ColumText(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.own_funds),
            info = if (isHidden) stringResource(R.string.hidden2) else balance,
            titleStyle = IpakAppTheme.typography.bodyXSmall,
            infoStyle = IpakAppTheme.typography.bodySmallSemibold
        )
        ColumText(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.credit_funds),
            info = creditTextValue,
            titleStyle = IpakAppTheme.typography.bodyXSmall,
            infoStyle = IpakAppTheme.typography.bodySmallSemibold,
            infoColor = textColor
        )
    }
}

@Preview
@Composable
private fun CreditCardBalancePrev() {
    IpakAppTheme {
        CreditCardBalance(
            balance = "5 000 000 UZS",
            creditLimit = "3 000 000 UZS",
            isBlocked = false,
            isHidden = false
        )
    }
}

/**
 * In this preview the credit column shows the red blocked label while the balance stays readable.
 */
@Preview
@Composable
private fun CreditCardBalanceNlockPrev() {
    IpakAppTheme {
        CreditCardBalance(
            balance = "5 000 000 UZS",
            creditLimit = "3 000 000 UZS",
            isBlocked = true,
            isHidden = false
        )
    }
}

/**
 * Both columns show the hidden placeholder here.
 */
@Preview
@Composable
private fun CreditCardBalanceHiddenPrev() {
    IpakAppTheme {
        CreditCardBalance(
            balance = "5 000 000 UZS",
            creditLimit = "3 000 000 UZS",
            isBlocked = false,
            isHidden = true
        )
    }
}
