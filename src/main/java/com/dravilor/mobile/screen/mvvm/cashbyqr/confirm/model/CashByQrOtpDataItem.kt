/*
 * Result data of the code check: ATM id, address text, per-currency amount options and a minimum
 * amount. All fields are nullable and Serializable.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CashByQrOtpDataItem(
    @SerializedName("atm_id")
    val atmId: String? = null,
    @SerializedName("atm_address")
    val atmInfo: String? = null,
    @SerializedName("variations")
    val amounts: VariationDataItem? = null,
    @SerializedName("min")
    val min: CashByQrAmountDataItem? = null,
) : Serializable
