/*
 * Immutable loan balance and debt figures, all Long except branch; as a data class, equal fields
 * give equal instances.
 */
package com.dravilor.mobile.data.datasource.local.room.entities.loans

data class LoanInfoEntity(
    val arrearsInterest: Long,
    val mainAccBalance: Long,
    val recommendedAmount: Long,
    val overdueDebt: Long,
    val termDebtInterest: Long,
    val principalBalance: Long,
    val maxAmount: Long,
    val arrearsOnPrincipal: Long,
    val requestId: Long,
    val branch: String,
    val overdueInterest: Long
)
