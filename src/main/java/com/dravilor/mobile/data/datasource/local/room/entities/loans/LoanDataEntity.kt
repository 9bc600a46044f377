/*
 * Immutable loan record nesting one AutoPayEntity and one LoanInfoEntity; data-class equality also
 * compares those nested objects field by field.
 */
package com.dravilor.mobile.data.datasource.local.room.entities.loans

data class LoanDataEntity(
    val id: Long,
    val amount: Long,
    val autopay: AutoPayEntity,
    val paid: Long,
    val dateClose: String,
    val ldDate: String,
    val currency: String,
    val customerId: String,
    val branch: String,
    val target: String,
    val info: LoanInfoEntity,
    val bank: String,
    val rates: String,
    val supplierId: String
)
