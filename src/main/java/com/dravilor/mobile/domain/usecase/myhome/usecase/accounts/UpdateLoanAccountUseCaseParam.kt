/*
 * Input for UpdateLoanAccountUseCaseImpl, which forwards every field unchanged to the remote
 * update.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

data class UpdateLoanAccountUseCaseParam(
    val accountId: Long,
    val supplierId: Long,
    val homeId: Long,
    val supplierMenuId: Long,
    val loanId: String,
    val loanMfo: String,
    val early: Boolean
)
