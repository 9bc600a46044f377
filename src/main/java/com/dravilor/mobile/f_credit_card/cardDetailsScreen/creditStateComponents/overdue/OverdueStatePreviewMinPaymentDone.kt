/*
 * Renders OverdueStateComponent in the IDE preview with a fixed Overdue model, so no app or live
 * data is needed.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.overdue

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState

@Preview
@Composable
private fun OverdueStatePreviewMinPaymentDone() {
    // The third argument is true, and the empty lambdas make taps do nothing.
    OverdueStateComponent(
        model = CreditCardState.Overdue("5 000 000 UZS", "500 000 UZS", true, {}, {})
    )
}
