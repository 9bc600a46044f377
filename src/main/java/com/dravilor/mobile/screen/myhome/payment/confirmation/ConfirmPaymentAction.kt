/*
 * Routes a confirmation tap to one of two view model calls, or does nothing when the model is
 * null.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation

import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel

internal class ConfirmPaymentAction(
    private val data: ConfirmationUiModel?,
    private val viewModel: ConfirmationScreenViewModel
) : () -> Unit {
    override fun invoke() {
        data?.takeIf {
            // A blank or empty code means details are needed first; any other code submits the
            // payment.
            if (it.code.isBlank()) {
                viewModel.getAdditionalInfo(it.paymentParam)
            } else {
                viewModel.performPayment(it.paymentParam)
            }
            true
        }
    }
}
