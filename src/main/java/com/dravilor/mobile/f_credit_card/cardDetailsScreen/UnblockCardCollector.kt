package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import kotlinx.coroutines.flow.FlowCollector

internal class UnblockCardCollector(
    private val viewModel: CardDetailsViewModel,
    private val cardId: Long
) : FlowCollector<Result<Unit>> {

    /**
     * On success both card info and credit-card info are reloaded, so the screen reflects the
     * unblocked state.
     */
    override suspend fun emit(value: Result<Unit>) {
        value.onSuccess {
            viewModel.getCardInfo(cardId)
            viewModel.getCreditCardInfo(cardId)
        }

        value.onFailure {
            viewModel.offerEvent(CardEvents.OnHandleError(it))
            // Reloading with the load state redraws the toggles, so a failed toggle drops its loader.
            viewModel.getCreditCardInfo(cardId, withLoadState = true)
        }
    }
}
