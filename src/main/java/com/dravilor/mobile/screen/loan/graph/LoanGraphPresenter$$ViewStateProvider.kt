package com.dravilor.mobile.screen.loan.graph

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the LoanGraphView$$State instance that Moxy uses as the presenter's viewState.
 */
class `LoanGraphPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LoanGraphView$$State`()
}
