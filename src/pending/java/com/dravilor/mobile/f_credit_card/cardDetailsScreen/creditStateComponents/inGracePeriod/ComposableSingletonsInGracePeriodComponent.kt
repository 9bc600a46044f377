package com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.inGracePeriod

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState

// Preview content: grace period state, minimal payment not yet done
internal val inGracePeriodPreviewContent: @Composable () -> Unit = {
    InGracePeriodComponent(
        Modifier,
        CreditCardState.InGracePeriod(
            creditLimit = "30 000 000 UZS",
            spent = "5 000 000 UZS",
            progress = 0.5f,
            paymentDueDate = "15 июня 2024 г.",
            minimalPayment = "5 000 UZS",
            minPaymentDone = false,
            totalPayment = "4 000 000 UZS",
            onMinPaymentClick = { },
            onMaxPaymentClick = { }
        ),
        false
    ) { }
}

// Preview content: grace period state, minimal payment done
internal val inGracePeriodWithFinePreviewContent: @Composable () -> Unit = {
    InGracePeriodComponent(
        Modifier,
        CreditCardState.InGracePeriod(
            creditLimit = "30 000 000 UZS",
            spent = "5 000 000 UZS",
            progress = 0.5f,
            paymentDueDate = "15 июня 2024 г.",
            minimalPayment = "0 UZS",
            minPaymentDone = true,
            totalPayment = "4 000 000 UZS",
            onMinPaymentClick = { },
            onMaxPaymentClick = { }
        ),
        false
    ) { }
}
