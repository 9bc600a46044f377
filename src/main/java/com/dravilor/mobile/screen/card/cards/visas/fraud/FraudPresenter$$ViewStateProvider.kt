package com.dravilor.mobile.screen.card.cards.visas.fraud

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the FraudView$$State instance that Moxy uses as the presenter's viewState.
 */
class `FraudPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FraudView$$State`()
}
