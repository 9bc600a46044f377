package com.dravilor.mobile.screen.account.order.page

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the OrderAccountScreenView$$State instance that Moxy uses as the presenter's viewState.
 */
class `OrderAccountScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OrderAccountScreenView$$State`()
}
