/*
 * Input for ApplyToLoanUseCase, passed field by field to the remote applyToLoan call.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase

data class ApplyToLoanParams(
    val productId: String?, val months: String?, val percent: String?,
    val branch: String?, val manualInputFields: Map<String, Map<String, String>>
)
