/*
 * Input for ConfirmApplyToLoanUseCase, passed unchanged to the remote confirmApplyToLoan call.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase

data class ConfirmApplyToLoanParams(
    val amount: String?, val appId: String?,
    val transDate: String?, val cards: List<String>?
)
