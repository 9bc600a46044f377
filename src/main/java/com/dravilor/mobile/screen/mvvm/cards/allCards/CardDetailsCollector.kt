/*
 * Turns a card-details result into UI output. Success sends an OpenCardDetailsEvent carrying the
 * card's requisites, and failure is passed to showError.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.domain.usecase.cards.model.UserCardDetailsDataModel
import com.dravilor.mobile.screen.mvvm.cards.allCards.event.CardsEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CardDetailsCollector(private val viewModel: AllCardsViewModel): FlowCollector<Result<UserCardDetailsDataModel>> {
    override suspend fun emit(value: Result<UserCardDetailsDataModel>) {
        // Loading is hidden first, whatever the outcome.
        viewModel.showLoading(false)
        value.onSuccess { viewModel.offerEvent(CardsEvent.OpenCardDetailsEvent(it.requisites)) }
        value.onFailure { t -> viewModel.showError(t) }
    }
}
