/*
 * Holds the eight values, in the same order, that the PMO use case forwards unchanged to
 * accountGenerateTuit.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

data class AccountGeneratePMOUseCaseUseCaseParam(
    val supplierId: Long,
    val supplierMenuId: Long,
    val purpose: String,
    val inn: String,
    val accountName: String,
    val mfo: String,
    val to: String,
    val isBudget: Boolean
)
