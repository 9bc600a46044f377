/*
 * Supplies Moxy with a new LoansView$$State, which queues LoansPresenter's commands for the view.
 */
package com.dravilor.mobile.screen.loan.loans

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LoansPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `LoansView$$State`()
}
