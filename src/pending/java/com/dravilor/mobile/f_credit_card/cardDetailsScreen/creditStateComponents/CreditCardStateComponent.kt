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

@Composable
fun CreditCardStateComponent(
    modifier: Modifier = Modifier,
    creditState: CreditCardState,
    isExpanded: Boolean,
    creditCardInfoClick: (Boolean) -> Unit,
    onUpdate: () -> Unit
) {
    // Each state maps to exactly one child, and the same modifier is forwarded to whichever child
    // is shown, so the caller's sizing and padding apply uniformly.
    when (creditState) {
        is CreditCardState.Processing -> {
            CreditCardProcessingComponent(modifier = modifier)
        }

        is CreditCardState.CanRequest -> {
            // The limit request action travels inside the state itself rather than as a parameter
            // here, so whoever builds CanRequest decides what it does.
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
            // isExpanded is used only by the grace-period and paid children; other states ignore
            // it.
            InGracePeriodComponent(
                modifier = modifier,
                creditState = creditState,
                isExpanded = isExpanded,
                creditCardInfoClick = creditCardInfoClick
            )
        }

        is CreditCardState.Paid -> {
            CreditCardPaidComponent(
                modifier = modifier,
                creditState = creditState,
                isExpanded = isExpanded,
                creditCardInfoClick = creditCardInfoClick
            )
        }

        is CreditCardState.Overdue -> OverdueStateComponent(
            modifier = modifier,
            creditState = creditState,
        )

        // Loading is matched by equality, not by type check, unlike most of its siblings.
        CreditCardState.Loading -> CreditCardLoadingComponent(modifier = modifier)

        is CreditCardState.Error -> {
            // onUpdate reaches only the error child; it is the retry path and is ignored in every
            // other state.
            CreditCardErrorComponent(
                modifier = modifier,
                message = creditState.message,
                onUpdate = onUpdate
            )
        }

        // NoN draws nothing at all, so the modifier is dropped and no space is taken; the caller's
        // layout must cope with an empty slot.
        CreditCardState.NoN -> Unit
    }
}

/**
 * Previews call the children directly with sample states, so they never exercise the dispatch
 * above.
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
        CreditCardPaidComponent(
            creditState = CreditCardState.Mock.Paid,
            isExpanded = true,
            creditCardInfoClick = {}
        )
    }
}

@Preview
@Composable
private fun CreditCardStateComponentInGrasePeriodPrev() {
    IpakAppTheme {
        InGracePeriodComponent(
            creditState = CreditCardState.Mock.InGracePeriod,
            isExpanded = true,
            creditCardInfoClick = {}
        )
    }
}

@Preview
@Composable
private fun CreditCardStateComponentOverduePrev() {
    IpakAppTheme {
        OverdueStateComponent(
            creditState = CreditCardState.Mock.Overdue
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
        CreditCardErrorComponent(
            modifier = Modifier,
            message = "Что-то пошло не так. Попробуйте позже",
            onUpdate = {}
        )
    }
}
