/*
 * Holds the nine values that AddAccountTuitUseCaseImpl passes, in declared order, to
 * addTuitAccount.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

data class AddAccountTuitUseCaseParam(
    val supplierId: Long,
    val homeId: Long,
    val supplierMenuId: Long,
    val purpose: String,
    val inn: String,
    val accountName: String,
    val mfo: String,
    val to: String,
    val isBudget: Boolean,
)
