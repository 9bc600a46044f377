/*
 * Unwraps the card list from the serialized response once and pushes it to the view. If the extra
 * is null or is not an AvailableCardsResponse, nothing is shown.
 */
package com.dravilor.mobile.screen.card.availablecards

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardsResponse
import java.io.Serializable
import moxy.InjectViewState

@InjectViewState
class AvailableCardsPresenter(var availableCardsResponseSerializable: Serializable?): BasePresenter<AvailableCardsView>() {
    /**
     * Moxy calls this when the first view attaches to the presenter.
     */
    override fun onFirstViewAttach() {
        availableCardsResponseSerializable?.let { responseSerializable ->
            if (responseSerializable is AvailableCardsResponse) {
                val availableCards = responseSerializable.data
                viewState.showAvailableCards(availableCards)
            }
        }
    }
}
