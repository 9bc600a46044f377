package com.dravilor.mobile.screen.homewidgets.communal

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy obtains the CommunalView state that replays commands from here.
 */
class `CommunalPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CommunalView$$State`()
}
