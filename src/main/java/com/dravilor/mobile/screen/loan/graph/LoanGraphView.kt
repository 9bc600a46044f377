package com.dravilor.mobile.screen.loan.graph

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every call here, except the one-shot commands, keeps only its latest value in the view state, and
 * that value is replayed when a view reattaches.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface LoanGraphView : BaseView {
    fun showGraph(loanGraphResponse: List<LoanGraphDataItemModel>)
    fun showProgress(show: Boolean)
    fun showActionButton(show: Boolean)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun generateLoanGraphPdf()
    fun setActionButtonProgress(inProgress: Boolean)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showOpenPdfFileSnackbar(path: String)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showError(throwable: Throwable)
}
