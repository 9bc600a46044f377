/*
 * Final calculation entry that adds a Long course, a scale and a scale currency to the inherited
 * amount and currency strings.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model

import com.google.gson.annotations.SerializedName

data class KPFinalDataItem(
    @SerializedName("course")
    val course: Long? = null,
    @SerializedName("scale")
    val scale: String? = null,
    @SerializedName("scale_currency")
    val scaleCurrency: String? = null
) : KPAmountCurrency()
