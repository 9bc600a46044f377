/*
 * Holds the transfer details returned after creation: the id, send_to, oid and commission amount
 * with its currency.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KPAmountCurrency
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeDataItem

/**
 * Extends KoronaPayCalculateFeeDataItem, so it also carries every field that class declares.
 */
data class KoronaPayTransferDataItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("send_to")
    var sendTo: String? = null,
    @SerializedName("commission")
    val commission: KPAmountCurrency? = null,
    @SerializedName("oid")
    val oid: String? = null
) : KoronaPayCalculateFeeDataItem()
