package com.dravilor.mobile.screen.transfer.transferme

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy obtains the TransferMeView state that replays commands from here.
 */
class `TransferMePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TransferMeView$$State`()
}
