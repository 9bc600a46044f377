/*
 * Handles a PIN reset result the same way as ResetVisaCardPinCollectorA: it clears the full-screen
 * loader, then raises the success dialog event on success or the error event on failure.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import com.dravilor.mobile.domain.usecase.cards.model.CardsPinResetItemModel

import kotlinx.coroutines.flow.FlowCollector

class ResetVisaCardPinCollectorB<T>(
    private val viewModel: CardDetailsViewModel
    ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel._fullScreenLoading.value = false
        // Emitted values must be Result<CardsPinResetItemModel>, because T does not enforce this.
        val result = value as Result<CardsPinResetItemModel>
        result.onSuccess {
            viewModel.offerEvent(CardEvents.OpenSuccessDialogEvent)
        }
        result.onFailure {
            viewModel.offerEvent(CardEvents.OnHandleError(it))
        }
    }
}
