package com.dravilor.mobile.domain.usecase.loans.model

/**
 * The id of the loan application the confirmation answered for; empty when the response had none.
 */
data class ApplyToLoanConfirmDataModel(
    val id: String
)
