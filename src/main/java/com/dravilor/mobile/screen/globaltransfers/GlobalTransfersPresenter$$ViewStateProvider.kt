package com.dravilor.mobile.screen.globaltransfers

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the GlobalTransfersView$$State instance that Moxy uses as the presenter's viewState.
 */
class `GlobalTransfersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `GlobalTransfersView$$State`()
}
