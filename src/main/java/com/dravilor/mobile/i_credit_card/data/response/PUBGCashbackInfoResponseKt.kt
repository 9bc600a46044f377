/*
 * Maps the cashback response to its domain model.
 */
@file:JvmName("PUBGCashbackInfoResponseKt")

package com.dravilor.mobile.i_credit_card.data.response

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.i_credit_card.domain.model.PUBGCashbackInfoModel

fun PUBGCashbackInfoResponse.toDomain(): PUBGCashbackInfoModel {
    // uid becomes text (42 gives "42", null stays null); balance and minAmount pass through
    // orZero, and the next threshold and bonus stay nullable.
    return PUBGCashbackInfoModel(
        uid = this.uid?.toString(),
        balance = this.balance.orZero(),
        minAmount = this.minAmount.orZero(),
        nextPocket = this.next?.threshold,
        nextPocketBonus = this.next?.bonus
    )
}
