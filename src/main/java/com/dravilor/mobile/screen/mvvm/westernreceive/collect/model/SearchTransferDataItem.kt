/*
 * Holds a transfer search result as Gson parses it from JSON, filling each property from the key
 * in its annotation. Several keys differ from the property names, so renaming a property leaves
 * parsing unchanged, while editing an annotation string stops that field from being filled.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.collect.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KPAmountCurrency
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KPExchangeRateDataItem
import java.io.Serializable

/**
 * Java serialization of this object also writes the sender, receiver and country details, whose
 * types are Serializable. Every property is nullable except mustConfirm, which is false unless the
 * "must_confirm" key sets it.
 */
open class SearchTransferDataItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("sender") val sender: SenderReceiverDataItem? = null,
    @SerializedName("receiver") val receiver: SenderReceiverDataItem? = null,
    @SerializedName("payoutFunds") val payoutAmount: KPAmountCurrency? = null,
    @SerializedName("payment_details") val countryDetails: WesternReceiveCountryDetailsItem? = null,
    @SerializedName("exchangeRate") val exchangeRate: KPExchangeRateDataItem? = null,
    @SerializedName("sendFunds") val sentAmount: KPAmountCurrency? = null,
    @SerializedName("must_confirm") val mustConfirm: Boolean = false
) : Serializable
