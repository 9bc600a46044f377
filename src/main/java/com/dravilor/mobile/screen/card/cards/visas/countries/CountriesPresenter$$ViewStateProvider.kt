package com.dravilor.mobile.screen.card.cards.visas.countries

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the CountriesView$$State instance that Moxy uses as the presenter's viewState.
 */
class `CountriesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CountriesView$$State`()
}
