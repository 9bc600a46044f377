/*
 * Handles a PIN reset result by first turning off the full-screen loader, so loading ends whatever
 * the outcome. It then raises the success dialog event or an error event carrying the failure.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import com.dravilor.mobile.domain.usecase.cards.model.CardsPinResetItemModel

import kotlinx.coroutines.flow.FlowCollector

class ResetVisaCardPinCollectorA<T>(private val viewModel: CardDetailsViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel._fullScreenLoading.value = false

        val result = value as Result<CardsPinResetItemModel>
        result.onSuccess {
            viewModel.offerEvent(CardEvents.OpenSuccessDialogEvent)
        }
        result.onFailure { error ->
            viewModel.offerEvent(CardEvents.OnHandleError(error))
        }
    }

}
