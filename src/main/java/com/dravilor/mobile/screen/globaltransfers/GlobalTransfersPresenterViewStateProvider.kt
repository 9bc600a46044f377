package com.dravilor.mobile.screen.globaltransfers

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy obtains the GlobalTransfersView state that replays commands from here.
 */
class `GlobalTransfersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `GlobalTransfersView$$State`()
}
