/*
 * Mirrors OpenBillAction with isShare true. The first true check picks the call, so a bill with
 * both a non-blank pathToBill and hasBill goes only to getChequeByUrl. A bill with neither falls
 * back to saveOrSharePdf.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel

/**
 * Делится чеком: по ссылке pathToBill, по transferId при hasBill, иначе из данных платежа.
 */
internal class ShareBillAction(
    private val data: ConfirmationUiModel?,
    private val viewModel: ThankYouPageViewModel
) : () -> Unit {

    override fun invoke() {
        // A null data makes the action do nothing.
        data?.let { it ->
            when {
                it.allPaymentData?.pathToBill?.isNotBlank() == true -> {
                    viewModel.getChequeByUrl(it.allPaymentData?.pathToBill ?: "", isShare = true)
                }

                it.allPaymentData?.hasBill == true -> {
                    viewModel.getCheque(it.allPaymentData?.transferId.toString(), isShare = true)
                }

                else -> {
                    viewModel.saveOrSharePdf(it.data, isShare = true)
                }
            }
        }
    }
}
