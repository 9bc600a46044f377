/*
 * Amount and currency pair parsed by Gson; the amount stays a string, so it must be parsed before
 * any arithmetic.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CashByQrAmountDataItem(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
) : Serializable
