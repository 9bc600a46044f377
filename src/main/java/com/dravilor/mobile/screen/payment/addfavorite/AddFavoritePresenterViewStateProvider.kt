/*
 * Supplies the view state for AddFavoritePresenter, building a new AddFavoriteView$$State on each
 * call.
 */
package com.dravilor.mobile.screen.payment.addfavorite

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AddFavoritePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AddFavoriteView$$State`()
}
