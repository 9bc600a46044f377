package com.dravilor.mobile.screen.loan.graph

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every call here keeps only its latest value in the view state, and that value is replayed when a
 * view reattaches.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface LoanGraphView : BaseView {
    fun showGraph(loanGraphResponse: List<LoanGraphDataItemModel>)
    fun showProgress(show: Boolean)
    fun showActionButton(show: Boolean)
    fun generateLoanGraphPdf()
    fun setActionButtonProgress(inProgress: Boolean)
    fun showOpenPdfFileSnackbar(path: String)
    fun showError(throwable: Throwable)
}
