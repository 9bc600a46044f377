package com.dravilor.mobile.screen.loan.calculator

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.util.loan.LoanParams
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface LoanCalculatorView : BaseView {

    /**
     * Add-to-end-single means a re-attached view gets only the latest loan again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun openLoanGraphScreen(loan: LoanParams)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showInterestRateCanNotBeZeroError()
}
