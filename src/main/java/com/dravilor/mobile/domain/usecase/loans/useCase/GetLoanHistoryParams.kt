package com.dravilor.mobile.domain.usecase.loans.useCase

/**
 * Every field may be null and is passed to the data source unchanged.
 */
data class GetLoanHistoryParams(
    val mfo: String?,
    val from: String?,
    val to: String?,
    val loanId: String?,
    val customerId: String?,
)
