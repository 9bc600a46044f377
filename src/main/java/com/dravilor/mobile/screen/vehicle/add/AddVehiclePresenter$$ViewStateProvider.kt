package com.dravilor.mobile.screen.vehicle.add

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the AddVehicleView$$State instance that Moxy uses as the presenter's viewState.
 */
class `AddVehiclePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AddVehicleView$$State`()
}
