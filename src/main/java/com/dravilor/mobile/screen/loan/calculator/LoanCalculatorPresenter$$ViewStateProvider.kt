package com.dravilor.mobile.screen.loan.calculator

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the LoanCalculatorView$$State instance that Moxy uses as the presenter's viewState.
 */
class `LoanCalculatorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LoanCalculatorView$$State`()
}
