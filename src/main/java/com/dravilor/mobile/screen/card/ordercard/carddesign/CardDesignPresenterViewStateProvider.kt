package com.dravilor.mobile.screen.card.ordercard.carddesign

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new CardDesignViewState each time CardDesignPresenter needs a view state.
 */
open class `CardDesignPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = CardDesignViewState()
}
