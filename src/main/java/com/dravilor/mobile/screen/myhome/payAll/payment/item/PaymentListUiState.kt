/*
 * Represents the payment list screen as either loading or loaded with its transfer account payment
 * parameters.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment.item

import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseParams

sealed class PaymentListUiState {

    object Loading : PaymentListUiState()

    class Loaded(val data: List<TransferAccountPaymentUseCaseParams>) : PaymentListUiState()

}
