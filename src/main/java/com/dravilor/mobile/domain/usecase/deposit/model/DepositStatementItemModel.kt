package com.dravilor.mobile.domain.usecase.deposit.model

/**
 * One statement entry of a deposit; amounts are in tiyins.
 */
data class DepositStatementItemModel(
    val prcSaldo: Long,
    val operDate: String,
    val name: String,
    val prcCirculate: Long,
    val bookId: Long,
    val saldo: Long,
    val circulate: Long,
    val turnCode: Int,
    val branch: String
)
