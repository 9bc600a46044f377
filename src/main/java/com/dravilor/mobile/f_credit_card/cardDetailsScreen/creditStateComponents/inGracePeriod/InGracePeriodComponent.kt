/*
 * Renders the grace-period state of a credit card as one rounded light panel: a usage summary on
 * top, then three rows for the due value, the full payment and the minimal payment. All figures
 * and both payment callbacks come from the CreditCardState.InGracePeriod model. The caller
 * controls two things: whether the summary figures are visible, through showDetails, and what
 * happens when the info icon is tapped, through creditCardInfoClick. Two previews show the minimal
 * payment as pending and as done.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.inGracePeriod

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.ColumText
import com.dravilor.mobile.cardList.shared.ImageWithCircleBg
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.bounceClick
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.paid.CreditCardDetailsComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState
import com.dravilor.uikit.composables.IpakBaseButtonComponentState
import com.dravilor.uikit.composables.IpakButtonComponent
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * showDetails is inverted into isHidden, so passing false hides the figures; creditCardInfoClick
 * is only ever invoked with true, so any closing or toggling back is left to the caller.
 */
@Composable
fun InGracePeriodComponent(
    modifier: Modifier = Modifier,
    model: CreditCardState.InGracePeriod,
    showDetails: Boolean,
    creditCardInfoClick: (Boolean) -> Unit
) {
    // Background comes before padding in the modifier chain, so the 20dp inset sits inside the
    // rounded fill rather than around it.
    Column(
        modifier = modifier
            .background(
                color = IpakAppTheme.colors.light100,
                shape = RoundedCornerShape(20.dp)
            )
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Spent, limit and progress are passed through unchanged; nothing is formatted here, so
        // the strings must arrive already formatted in the model.
        CreditCardDetailsComponent(
            creditWested = model.spent,
            creditLimit = model.creditLimit,
            progress = model.progress,
            isHidden = !showDetails,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the width left after the fixed 40dp icon or 140dp
            // button, so a long title wraps instead of pushing the trailing control out of the
            // row.
            ColumText(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.grace_period),
                info = model.paymentDueDate,
            )
            // The tap goes through bounceClick and always reports true to the caller.
            ImageWithCircleBg(
                modifier = Modifier
                    .size(40.dp)
                    .bounceClick { creditCardInfoClick.invoke(true) },
                iconRes = com.dravilor.mobile.f_credit_card.R.drawable.ic_credit_card_info
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ColumText(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.credit_card_to_extend_grace_period),
                info = model.totalPayment,
            )
            // The full-payment button is always enabled; a tap simply forwards to
            // onMaxPaymentClick with no arguments.
            IpakButtonComponent(
                modifier = Modifier.width(140.dp),
                state = IpakBaseButtonComponentState.MainButton(
                    text = stringResource(R.string.pay),
                    btnEnabled = true,
                    onClick = { model.onMaxPaymentClick.invoke() }
                )
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When minPaymentDone is true, the paid label replaces the amount; green100 is applied
            // in both cases, so a pending amount is also shown in green.
            ColumText(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.credit_card_minimal_payment),
                info = if (model.minPaymentDone) stringResource(R.string.credit_card_paid) else model.minimalPayment,
                infoColor = IpakAppTheme.colors.green100
            )
            // The same flag picks the trailing control: a decorative image once the minimal
            // payment is done, with contentDescription null so accessibility services skip it,
            // otherwise an accent pay button wired to onMinPaymentClick.
            if (model.minPaymentDone) {
                Image(
                    painterResource(com.dravilor.mobile.f_credit_card.R.drawable.ic_credit_card_payment_done),
                    contentDescription = null
                )
            } else {
                IpakButtonComponent(
                    modifier = Modifier.width(140.dp),
                    state = IpakBaseButtonComponentState.AccentButton(
                        text = stringResource(R.string.pay),
                        btnEnabled = true,
                        onClick = { model.onMinPaymentClick.invoke() }
                    )
                )
            }
        }
    }
}

/**
 * Preview with the minimal payment pending and details hidden; the trailing empty lambda is the
 * no-op info-click handler.
 */
@Preview
@Composable
private fun InGracePeriodComponentPrev() {
    IpakAppTheme {
        InGracePeriodComponent(
            model = CreditCardState.InGracePeriod(
                creditLimit = "900.00 $",
                spent = "100.00 $",
                progress = 0.08f,
                paymentDueDate = "26.09.2024",
                totalPayment = "100.00 $",
                minimalPayment = "10.00 $",
                minPaymentDone = false,
                onMaxPaymentClick = {},
                onMinPaymentClick = {},
            ),
            showDetails = false
        ) {}
    }
}

/**
 * Differs from the first preview only in minPaymentDone = true, which shows the paid label and the
 * done image instead of the pay button.
 */
@Preview
@Composable
private fun InGracePeriodMinDoneComponentPrev() {
    IpakAppTheme {
        InGracePeriodComponent(
            model = CreditCardState.InGracePeriod(
                creditLimit = "900.00 $",
                spent = "100.00 $",
                progress = 0.08f,
                paymentDueDate = "26.09.2024",
                totalPayment = "100.00 $",
                minimalPayment = "10.00 $",
                minPaymentDone = true,
                onMaxPaymentClick = {},
                onMinPaymentClick = {},
            ),
            showDetails = false
        ) {}
    }
}
