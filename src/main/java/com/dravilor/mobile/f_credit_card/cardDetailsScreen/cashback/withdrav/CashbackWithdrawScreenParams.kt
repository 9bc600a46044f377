/*
 * Groups the optional cashback info, card id and pan into a Parcelable, so they can be put in a
 * Bundle or Intent as one object.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav

import android.os.Parcelable
import com.dravilor.mobile.i_credit_card.domain.model.CashbackInfoModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashbackWithdrawScreenParams(
    val cashbackModel: CashbackInfoModel?,
    val cardId: Long,
    val pan: String
) : Parcelable
