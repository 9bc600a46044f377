package com.dravilor.mobile.screen.card.availablecards

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the AvailableCardsView$$State instance that Moxy uses as the presenter's viewState.
 */
class `AvailableCardsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AvailableCardsView$$State`()
}
