package com.dravilor.mobile.screen.loan.graph

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy obtains the LoanGraphView state that replays commands from here.
 */
class `LoanGraphPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LoanGraphView$$State`()
}
