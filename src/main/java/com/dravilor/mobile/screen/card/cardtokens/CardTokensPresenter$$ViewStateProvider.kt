package com.dravilor.mobile.screen.card.cardtokens

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the CardTokensView$$State instance that Moxy uses as the presenter's viewState.
 */
class `CardTokensPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CardTokensView$$State`()
}
