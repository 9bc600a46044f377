/*
 * Gson model for the data object of a refund response, holding payout funds, commission, final
 * data and transfer source. Each is nullable with a null default, so a missing JSON key leaves it
 * null.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KPAmountCurrency
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KPFinalDataItem

import java.io.Serializable

data class KoronaPayRefundDataItem(
    @SerializedName("payoutFunds")
    val payoutFunds: KPAmountCurrency? = null,
    @SerializedName("comission")
    val commission: KPAmountCurrency? = null,
    @SerializedName("final")
    val final: KPFinalDataItem? = null,
    @SerializedName("transfer_source")
    val sourceItem: KPTransferSourceItem? = null
) : Serializable
