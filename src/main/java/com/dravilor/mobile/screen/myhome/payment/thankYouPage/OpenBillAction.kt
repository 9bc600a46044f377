/*
 * Opens a payment bill for viewing by choosing one ThankYouPageViewModel call. A non-blank
 * pathToBill goes to getChequeByUrl. Otherwise hasBill sends transferId to getCheque. Otherwise
 * saveOrSharePdf gets the raw data. Every branch passes isShare false.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel

/**
 * Открывает чек: по ссылке pathToBill, по transferId при hasBill, иначе из данных платежа.
 */
internal class OpenBillAction(
    private val data: ConfirmationUiModel?,
    private val viewModel: ThankYouPageViewModel
) : () -> Unit {

    override fun invoke() {
        // A null data means nothing happens.
        data?.let {
            when {
                it.allPaymentData?.pathToBill?.isNotBlank() == true -> {
                    viewModel.getChequeByUrl(it.allPaymentData?.pathToBill ?: "", isShare = false)
                }

                it.allPaymentData?.hasBill == true -> {
                    // A null transferId becomes the text "null".
                    viewModel.getCheque(it.allPaymentData?.transferId.toString(), isShare = false)
                }

                else -> {
                    viewModel.saveOrSharePdf(it.data, isShare = false)
                }
            }
        }
    }
}
