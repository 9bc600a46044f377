package com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.inGracePeriod

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState

// Preview content: grace period state without a fine
internal val inGracePeriodPreviewContent: @Composable () -> Unit = {
    InGracePeriodComponent(
        Modifier,
        CreditCardState.InGracePeriod(
            annualFee = "30 000 000 UZS",
            nextPaymentSum = "5 000 000 UZS",
            nextPaymentPercent = 0.5f,
            nextPaymentDate = "15 июня 2024 г.",
            probablyFine = "5 000 UZS",
            hasFine = false,
            totalDebtSum = "4 000 000 UZS",
            onTotalDebtClick = { },
            onNextPaymentClick = { }
        ),
        false
    ) { }
}

// Preview content: grace period state with a fine
internal val inGracePeriodWithFinePreviewContent: @Composable () -> Unit = {
    InGracePeriodComponent(
        Modifier,
        CreditCardState.InGracePeriod(
            annualFee = "30 000 000 UZS",
            nextPaymentSum = "5 000 000 UZS",
            nextPaymentPercent = 0.5f,
            nextPaymentDate = "15 июня 2024 г.",
            probablyFine = "0 UZS",
            hasFine = true,
            totalDebtSum = "4 000 000 UZS",
            onTotalDebtClick = { },
            onNextPaymentClick = { }
        ),
        false
    ) { }
}
