/*
 * Holds the ids, text fields and budget flag that travel together as a single immutable parameter
 * object.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

data class UpdateTuitAccountUseCaseParam(
    val accountId: Long,
    val supplierId: Long,
    val homeId: Long,
    val supplierMenuId: Long,
    val purpose: String,
    val inn: String,
    val accountName: String,
    val mfo: String,
    val to: String,
    val isBudget: Boolean
)
