/*
 * Bundles the supplier, menu and loan identifiers and the early flag for loan generation.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

data class AccountGenerateLoanUseCaseParam
(
    val supplierId: Long,
    val supplierMenuId: Long,
    val loanId: String,
    val loanMfo: String,
    val early: Boolean,
)
