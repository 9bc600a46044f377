/*
 * Renders the detail card for a credit card in the overdue state from a CreditCardState.Overdue
 * model. The composable only reads the model's preformatted strings and its minPaymentDone flag,
 * and passes taps to the model's two callbacks. Any payment logic and state changes therefore
 * belong to whoever builds the model. Content stacks top to bottom: a limit heading, the debt, an
 * unlock warning, a full-payment row, and a minimal-payment row whose trailing slot switches on
 * minPaymentDone. Two previews render both branches of that switch.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.overdue

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.CardStateErrorMessage
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.MessageStateCards
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState
import com.dravilor.uikit.composables.IpakBaseButtonComponentState
import com.dravilor.uikit.composables.IpakButtonComponent
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * The caller's modifier comes first in the chain, before background, width and padding, so any
 * size or offset the caller sets applies to the whole rounded card rather than to its padded
 * inside.
 */
@Composable
fun OverdueStateComponent(
    modifier: Modifier = Modifier,
    model: CreditCardState.Overdue
) {
    // spacedBy(20.dp) puts the same gap between every child, so adding or removing a child keeps
    // the spacing even without separate Spacers.
    Column(
        modifier = modifier
            .background(
                color = IpakAppTheme.colors.light100,
                shape = RoundedCornerShape(20.dp)
            )
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        IpakText(
            text = stringResource(id = R.string.credit_card_limit),
            color = IpakAppTheme.colors.black90,
            style = IpakAppTheme.typography.bodySmallSemibold
        )
        // The debt shows totalPayment in red, and the grace-period row below reuses the same
        // string, so both lines always show one value.
        ColumText(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(id = R.string.debt),
            info = model.totalPayment,
            infoColor = IpakAppTheme.colors.red100
        )
        CardStateErrorMessage(
            modifier = Modifier.fillMaxWidth(),
            message = MessageStateCards.ErrorMessage(
                text = stringResource(id = R.string.credit_card_pay_off_debt_to_unlock)
            )
        )

        // Each payment row pairs a text column with a fixed 140.dp button and a 10.dp gap, and
        // both items are centred vertically.
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text whatever width is left after the button and gap, so a long
            // amount wraps instead of pushing the button out of the row.
            ColumText(
                modifier = Modifier.weight(1f),
                title = stringResource(id = R.string.credit_card_to_extend_grace_period),
                info = model.totalPayment
            )

            // This main button is always enabled and calls onMaxPaymentClick, the full-payment
            // action.
            IpakButtonComponent(
                modifier = Modifier.width(140.dp), state = IpakBaseButtonComponentState.MainButton(
                    text = stringResource(id = R.string.pay), btnEnabled = true, onClick = {
                        model.onMaxPaymentClick.invoke()
                    }
                )
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When minPaymentDone is true, the info line shows the paid label instead of the
            // amount. Both variants use the green colour.
            ColumText(
                modifier = Modifier.weight(1f),
                title = stringResource(id = R.string.credit_card_minimal_payment),
                info = if (model.minPaymentDone) stringResource(id = R.string.credit_card_paid) else model.minimalPayment,
                infoColor = IpakAppTheme.colors.green100
            )

            // Once the minimal payment is done, the row shows no button, only a done icon. Its
            // contentDescription is null, so screen readers skip it.
            if (model.minPaymentDone) {
                // The icon comes from the feature module's own R, written in full because the
                // imported R is the shared card-list one.
                Image(
                    painter = painterResource(id = com.dravilor.mobile.f_credit_card.R.drawable.ic_credit_card_payment_done),
                    contentDescription = null
                )
            } else {
                // The accent button stays enabled while the minimal payment is still due and calls
                // onMinPaymentClick.
                IpakButtonComponent(
                    modifier = Modifier.width(140.dp), state = IpakBaseButtonComponentState.AccentButton(
                        text = stringResource(id = R.string.pay), btnEnabled = true, onClick = {
                            model.onMinPaymentClick.invoke()
                        }
                    )
                )
            }

        }
    }
}


/**
 * Preview with the minimal payment still due, which shows the accent pay button.
 */
@Preview
@Composable
private fun OverdueStateComponentPrev() {
    IpakAppTheme {
        OverdueStateComponent(
            model = CreditCardState.Overdue(
                totalPayment = "900 000 000.00 UZS",
                minimalPayment = "5 000 000.00 UZS",
                minPaymentDone = false,
                onMinPaymentClick = {},
                onMaxPaymentClick = {}
            )
        )
    }
}

/**
 * Preview with the minimal payment done, which shows the paid label and the done icon.
 */
@Preview
@Composable
private fun OverdueStateComponentMinPayedPrev() {
    IpakAppTheme {
        OverdueStateComponent(
            model = CreditCardState.Overdue(
                totalPayment = "900 000 000.00 UZS",
                minimalPayment = "5 000 000.00 UZS",
                minPaymentDone = true,
                onMinPaymentClick = {},
                onMaxPaymentClick = {}
            )
        )
    }
}
