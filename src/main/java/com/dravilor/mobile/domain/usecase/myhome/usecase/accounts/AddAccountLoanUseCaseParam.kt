/*
 * Holds the six inputs that AddAccountLoanUseCaseImpl passes, in declared order, to
 * addLoanAccount.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

data class AddAccountLoanUseCaseParam(
    val supplierId: Long,
    val homeId: Long,
    val supplierMenuId: Long,
    val loanId: String,
    val loanMfo: String,
    val early: Boolean,
)
