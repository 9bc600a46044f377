package com.dravilor.mobile.screen.loan.calculator

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.util.loan.LoanParams
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface LoanCalculatorView : BaseView {

    /**
     * One-execution means the command runs once and is not replayed to a re-attached view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLoanGraphScreen(loan: LoanParams)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showInterestRateCanNotBeZeroError()
}
