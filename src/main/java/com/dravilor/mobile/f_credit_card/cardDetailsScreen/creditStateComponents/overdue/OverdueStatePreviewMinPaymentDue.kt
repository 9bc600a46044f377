package com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.overdue

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState

@Preview
@Composable
private fun OverdueStatePreviewMinPaymentDue() {
    // Same amounts as OverdueStatePreviewMinPaymentDone; only the third argument differs (false
    // here), so both values of that flag get previewed.
    OverdueStateComponent(
        model = CreditCardState.Overdue("5 000 000 UZS", "500 000 UZS", false, {}, {})
    )
}
