/*
 * Handles the card requisites request: it ends the full-screen loader, then opens the details
 * screen with the returned requisites or raises an error event.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import com.dravilor.mobile.domain.usecase.cards.model.UserCardDetailsDataModel

import kotlinx.coroutines.flow.FlowCollector

internal class CardDetailsCollector(
    private val viewModel: CardDetailsViewModel
) : FlowCollector<Result<UserCardDetailsDataModel>> {

    override suspend fun emit(value: Result<UserCardDetailsDataModel>) {
        // Reset first so the loader also ends when the result is a failure.
        viewModel._fullScreenLoading.value = false
        value.onSuccess {
            viewModel.offerEvent(
                CardEvents.OpenCardDetailsScreen(it.requisites)
            )
        }

        value.onFailure {
            viewModel.offerEvent(CardEvents.OnHandleError(it))
        }
    }
}
