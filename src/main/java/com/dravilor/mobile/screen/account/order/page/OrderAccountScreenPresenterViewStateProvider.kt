package com.dravilor.mobile.screen.account.order.page

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy obtains the OrderAccountScreenView state that replays commands from here.
 */
class `OrderAccountScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OrderAccountScreenView$$State`()
}
