package com.dravilor.mobile.screen.other.branches

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the BranchesView$$State instance that Moxy uses as the presenter's viewState.
 */
class `BranchesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BranchesView$$State`()
}
