/*
 * Exchange rate entry: adds scale and its currency to the inherited amount and currency.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model

import com.google.gson.annotations.SerializedName

data class KPExchangeRateDataItem(
    @SerializedName("scale")
    val scale: String? = null,
    @SerializedName("scale_currency")
    val scaleCurrency: String? = null
) : KPAmountCurrency()
