package com.dravilor.mobile.screen.payment.favorites

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy looks this class up by its generated name.
class `FavoritesPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * This presenter's view state always comes from the generated FavoritesView$$State.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `FavoritesView$$State`()
}
