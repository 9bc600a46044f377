/*
 * Holds cashback info: a nullable uid, a Double balance, an Int minimum amount and two optional
 * next-pocket numbers.
 */
package com.dravilor.mobile.i_credit_card.domain.model

data class PUBGCashbackInfoModel(
    val uid: String?,
    val balance: Double,
    val minAmount: Int,
    val nextPocket: Int?,
    val nextPocketBonus: Int?
)
