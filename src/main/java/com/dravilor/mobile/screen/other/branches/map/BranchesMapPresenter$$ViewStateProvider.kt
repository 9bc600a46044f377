package com.dravilor.mobile.screen.other.branches.map

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the BranchesMapView$$State instance that Moxy uses as the presenter's viewState.
 */
class `BranchesMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BranchesMapView$$State`()
}
