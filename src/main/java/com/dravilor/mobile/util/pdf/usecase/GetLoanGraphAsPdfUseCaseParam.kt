/*
 * Input for the loan graph PDF. loan outranks loanParams for the header details, and the last list
 * entry becomes the totals row.
 */
package com.dravilor.mobile.util.pdf.usecase

import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel
import com.dravilor.mobile.util.loan.LoanParams

data class GetLoanGraphAsPdfUseCaseParam(
    val loan: LoanDataModel?,
    val loanParams: LoanParams?,
    val list: List<LoanGraphDataItemModel>
)
