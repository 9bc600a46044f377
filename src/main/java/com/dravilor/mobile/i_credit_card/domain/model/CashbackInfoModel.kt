/*
 * Parcelable cashback snapshot with a state that may be null, balance and used amounts, and
 * withdrawal options; @Parcelize generates the parcel code.
 */
package com.dravilor.mobile.i_credit_card.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashbackInfoModel(
    val state: CashbackState?,
    val balance: AmountModel,
    val used: AmountModel,
    val withdrawalOptions: WithdrawalOptionsModel,
) : Parcelable
