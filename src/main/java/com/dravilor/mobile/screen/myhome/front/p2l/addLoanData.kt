package com.dravilor.mobile.screen.myhome.front.p2l

import com.dravilor.mobile.screen.myhome.front.p2l.model.LoanUiModel

/**
 * add P2L data to viewmodel.
 *
 * @param loanUiModel loan whose id and branch are passed to the viewmodel.
 * @param editLoanUiModel loan being edited; its id, branch and early repayment flag are passed to the viewmodel.
 */

fun P2lViewModel.addLoanData(
    loanUiModel: LoanUiModel?,
    editLoanUiModel: LoanUiModel?,
) {
    loanUiModel?.let {
        addLoanId(it.loanId)
        addMfo(it.branch)
    }
    // Runs second, so when both loans are given, the edited loan's id and branch are the last ones
    // passed.
    editLoanUiModel?.let {
        addLoanId(it.loanId)
        addMfo(it.branch)
        // A null early flag is skipped.
        it.isEarly?.let { earlyLoan ->
            addEarly(earlyLoan)
        }
    }
}
