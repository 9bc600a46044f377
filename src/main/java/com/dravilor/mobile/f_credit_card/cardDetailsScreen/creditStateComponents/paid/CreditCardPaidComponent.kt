/*
 * Renders the paid-state credit card panel as a light, rounded column with the card's spent
 * amount, limit and progress value, plus a row with the nearest billing date and an info icon when
 * a date is given. State and visibility come entirely from the caller. Taps on the info icon are
 * only reported upward through the callback.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.paid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.ColumText
import com.dravilor.mobile.cardList.shared.ImageWithCircleBg
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.bounceClick
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
internal fun CreditCardPaidComponent(
    modifier: Modifier = Modifier,
    model: CreditCardState.Paid,
    isVisible: Boolean,
    creditCardInfoClick: (toShow: Boolean) -> Unit
) {
    Column(
        modifier = modifier
            .background(IpakAppTheme.colors.light100, RoundedCornerShape(20.dp))
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The detail block takes a hidden flag, so the caller's visibility flag is passed
        // inverted.
        CreditCardDetailsComponent(
            creditWested = model.spent,
            creditLimit = model.creditLimit,
            progress = model.progress,
            isHidden = !isVisible,
        )
        // A blank date (empty or whitespace only) drops the whole row, including the info icon, so
        // the click callback cannot fire then.
        if (model.billingDate.isNotBlank())
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Weight 1f lets the label and date column take all leftover width, pushing the
                // 40dp icon to the row's end.
                ColumText(
                    Modifier.weight(1f),
                    stringResource(R.string.credit_card_nearest_billing_date),
                    model.billingDate
                )
                // The tap always reports true. Nothing here reports false, so dismissing what the
                // tap opens is up to the caller.
                ImageWithCircleBg(
                    modifier = Modifier
                        .size(40.dp)
                        .bounceClick { creditCardInfoClick(true) },
                    iconRes = com.dravilor.mobile.f_credit_card.R.drawable.ic_credit_card_info
                )
            }
    }
}

/**
 * Uses a non-blank date and visible amounts so the preview shows the billing row and unhidden
 * values.
 */
@Preview
@Composable
private fun CreditCardPaidComponentPrev() {
    IpakAppTheme {
        CreditCardPaidComponent(
            model = CreditCardState.Paid(
                spent = "5 000.00",
                creditLimit = "10 000.00",
                progress = 0.28f,
                billingDate = "01.02.2025",
            ),
            isVisible = true,
            creditCardInfoClick = {}
        )
    }
}
