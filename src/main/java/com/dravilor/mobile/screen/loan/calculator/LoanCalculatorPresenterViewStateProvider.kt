package com.dravilor.mobile.screen.loan.calculator

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy obtains the LoanCalculatorView state that replays commands from here.
 */
class `LoanCalculatorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LoanCalculatorView$$State`()
}
