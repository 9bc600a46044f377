package com.dravilor.mobile.screen.card.products

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the CardProductsView$$State instance that Moxy uses as the presenter's viewState.
 */
class `CardProductsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CardProductsView$$State`()
}
