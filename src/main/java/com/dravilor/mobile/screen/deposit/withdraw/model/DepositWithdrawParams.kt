/*
 * Parcelable holder of an id, branch, balance, currency and a list of amounts, so it can travel in
 * a Bundle or Intent.
 */
package com.dravilor.mobile.screen.deposit.withdraw.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DepositWithdrawParams(
    val id: Long,
    val branch: String,
    val balance: Long,
    val currency: String,
    val amounts: List<Long>
) : Parcelable
