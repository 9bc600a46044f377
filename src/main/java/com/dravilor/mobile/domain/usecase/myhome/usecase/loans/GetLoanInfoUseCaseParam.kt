/*
 * Loan info request inputs; unlike the graph params, not Parcelable.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.loans

data class GetLoanInfoUseCaseParam(
	val loanId: Int,
	val loanMfo: String
)
