package com.dravilor.mobile.screen.transfer.transferme

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the TransferMeView$$State instance that Moxy uses as the presenter's viewState.
 */
class `TransferMePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TransferMeView$$State`()
}
