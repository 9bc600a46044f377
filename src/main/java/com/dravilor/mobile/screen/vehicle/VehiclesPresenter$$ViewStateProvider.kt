package com.dravilor.mobile.screen.vehicle

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the VehiclesView$$State instance that Moxy uses as the presenter's viewState.
 */
class `VehiclesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `VehiclesView$$State`()
}
