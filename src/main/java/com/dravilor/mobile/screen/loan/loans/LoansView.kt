/*
 * Declares the two loans-screen calls beyond BaseView; the AddToEndSingle annotation keeps only
 * each call's latest invocation for views that attach later.
 */
package com.dravilor.mobile.screen.loan.loans

import com.dravilor.mobile.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface LoansView : BaseView {

    fun setDetailsActionButtonInProgress(inProgress: Boolean)

    fun showOpenPdfFileSnackbar(path: String)

}
