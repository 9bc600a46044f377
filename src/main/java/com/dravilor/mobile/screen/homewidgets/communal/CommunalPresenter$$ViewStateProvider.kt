package com.dravilor.mobile.screen.homewidgets.communal

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the CommunalView$$State instance that Moxy uses as the presenter's viewState.
 */
class `CommunalPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CommunalView$$State`()
}
