/*
 * Adds scale and scale currency to the inherited amount and currency fields.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Built from Kotlin, amount and currency stay null, and equals and hashCode ignore them, comparing
 * only the two scale fields.
 */
data class KPExchangeRateDataItem(
    @SerializedName("scale")
    val scale: String? = null,
    @SerializedName("scale_currency")
    val scaleCurrency: String? = null
) : KPAmountCurrency(), Serializable
