/*
 * Renders the credit-card block of the card details screen by choosing one child composable per
 * CreditCardState variant, followed by previews for most of those children. The caller owns the
 * state, the expanded flag and the callbacks. This dispatcher keeps no state of its own and only
 * forwards the values each child accepts. The previews call the children directly, so they never
 * go through the dispatch.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.canRequest.CreditCardCanRequestComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.error.CreditCardErrorComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.inGracePeriod.InGracePeriodComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.loading.CreditCardLoadingComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.notApproved.CreditCardNotApprovedComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.overdue.OverdueStateComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.paid.CreditCardPaidComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.processing.CreditCardProcessingComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * The caller's modifier reaches every child. isExpanded reaches only the grace-period and paid
 * views, creditCardInfoClick reaches four children and onUpdate reaches only the error view. The
 * overdue view receives none of the three.
 */
@Composable
fun CreditCardStateComponent(
    modifier: Modifier = Modifier,
    creditState: CreditCardState,
    isExpanded: Boolean,
    creditCardInfoClick: (Boolean) -> Unit,
    onUpdate: () -> Unit
) {
    // Loading and NoN are matched as objects without is. The other branches smart-cast
    // creditState, so each can read that variant's own fields.
    when (creditState) {
        is CreditCardState.Processing -> {
            CreditCardProcessingComponent(modifier = modifier)
        }

        is CreditCardState.CanRequest -> {
            // onGetLimit is read from the state rather than taken as a parameter, so the limit
            // request action travels with the state value that produced it.
            CreditCardCanRequestComponent(
                modifier = modifier,
                onGetLimit = creditState.onGetLimit,
                creditCardInfoClick = creditCardInfoClick
            )
        }

        is CreditCardState.NotApproved -> {
            CreditCardNotApprovedComponent(
                modifier = modifier,
                creditCardInfoClick = creditCardInfoClick
            )
        }

        is CreditCardState.InGracePeriod -> {
            // The same isExpanded flag is passed under the name showDetails here and isVisible for
            // the paid view.
            InGracePeriodComponent(
                modifier = modifier,
                model = creditState,
                showDetails = isExpanded,
                creditCardInfoClick = creditCardInfoClick
            )
        }

        is CreditCardState.Paid -> {
            CreditCardPaidComponent(
                modifier = modifier,
                model = creditState,
                isVisible = isExpanded,
                creditCardInfoClick = creditCardInfoClick
            )
        }

        is CreditCardState.Overdue -> OverdueStateComponent(
            modifier = modifier,
            model = creditState,
        )

        // The loading view takes only the modifier, so no callback can fire while this state is
        // shown.
        CreditCardState.Loading -> CreditCardLoadingComponent(modifier = modifier)

        is CreditCardState.Error -> {
            // The retry action of the error view is wired to the caller's onUpdate, and the
            // message text comes from the state.
            CreditCardErrorComponent(
                modifier = modifier,
                message = creditState.message,
                update = onUpdate
            )
        }

        // NoN emits nothing, so this component takes up no space in the layout for that state.
        CreditCardState.NoN -> Unit
    }
}

/**
 * Each preview passes empty lambdas for every callback, so taps do nothing in the preview pane.
 */
@Preview
@Composable
private fun CreditCardStateComponentProcessingPrev() {
    IpakAppTheme {
        CreditCardProcessingComponent()
    }
}

@Preview
@Composable
private fun CreditCardStateComponentCanRequestPrev() {
    IpakAppTheme {
        CreditCardCanRequestComponent(onGetLimit = {}, creditCardInfoClick = {})
    }
}

@Preview
@Composable
private fun CreditCardStateComponentNotApprovedPrev() {
    IpakAppTheme {
        CreditCardNotApprovedComponent(creditCardInfoClick = {})
    }
}

@Preview
@Composable
private fun CreditCardStateComponentPaidPrev() {
    IpakAppTheme {
        // Amounts and dates are preformatted display strings, and progress is passed as its own
        // float. Here 0.5f sits next to 5 000 spent of a 10 000 limit, but nothing in this call
        // derives one from the other.
        CreditCardPaidComponent(
            model = CreditCardState.Paid(
                creditLimit = "10 000.00 UZS",
                spent = "5 000.00 UZS",
                progress = 0.5f,
                billingDate = "01.02.2025"
            ),
            isVisible = true,
            creditCardInfoClick = {}
        )
    }
}

@Preview
@Composable
private fun CreditCardStateComponentInGrasePeriodPrev() {
    IpakAppTheme {
        // minPaymentDone is false here, so the preview shows the grace-period view with the
        // minimal payment still outstanding.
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
            showDetails = true,
            creditCardInfoClick = {}
        )
    }
}

@Preview
@Composable
private fun CreditCardStateComponentOverduePrev() {
    IpakAppTheme {
        // Overdue is built positionally from two display strings, a Boolean and two lambdas.
        // Changing the order of its constructor parameters would silently shift these arguments.
        OverdueStateComponent(
            model = CreditCardState.Overdue("5 000 000 UZS", "500 000 UZS", false, {}, {})
        )
    }
}

@Preview
@Composable
private fun CreditCardStateComponentLoadingPrev() {
    IpakAppTheme {
        CreditCardLoadingComponent()
    }
}

@Preview
@Composable
private fun CreditCardStateComponentErrorPrev() {
    IpakAppTheme {
        // The error preview passes a fixed message literal and a no-op update, so it shows only
        // the layout of the error view.
        CreditCardErrorComponent(
            modifier = Modifier,
            message = "Что-то пошло не так. Попробуйте позже",
            update = {}
        )
    }
}
