/*
 * Gson model for the result of creating a cash-by-QR transfer. It holds the withdraw, commission
 * and total amounts, a must-confirm flag, a send-to string and an exchange rate, and it implements
 * java.io.Serializable.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model.CashByQrAmountDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KPExchangeRateDataItem
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps null
 * or false for keys missing from the JSON.
 */
data class CashByQrCreateTransferDataItem(
    @SerializedName("withdraw")
    val amount: CashByQrAmountDataItem? = null,

    @SerializedName("commission")
    val commission: CashByQrAmountDataItem? = null,

    @SerializedName("total")
    val total: CashByQrAmountDataItem? = null,

    @SerializedName("must_confirm")
    val mustConfirm: Boolean = false,

    @SerializedName("send_to")
    val sendTo: String? = null,

    @SerializedName("exchangeRate")
    val exchangeRate: KPExchangeRateDataItem? = null,
) : Serializable
