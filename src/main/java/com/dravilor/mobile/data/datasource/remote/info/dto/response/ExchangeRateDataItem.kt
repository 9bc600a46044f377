/*
 * One currency entry in an exchange-rate reply: a code, name, label and flag, plus its list of
 * rates, with every field nullable.
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this entry also serializes the rates list.
 */
data class ExchangeRateDataItem(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("rates")
    val rates: List<RatesItem>? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("flag")
    val flag: String? = null
) : Serializable
