package com.dravilor.mobile.screen.card.ordercard.carddesign

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new CardDesignView$$State each time CardDesignPresenter needs a view state.
 */
open class `CardDesignPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CardDesignView$$State`()
}
