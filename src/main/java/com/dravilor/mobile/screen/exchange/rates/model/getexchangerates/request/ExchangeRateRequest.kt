/*
 * Holds an optional list of strings that Gson maps to the JSON key filter.
 */
package com.dravilor.mobile.screen.exchange.rates.model.getexchangerates.request

import com.google.gson.annotations.SerializedName

data class ExchangeRateRequest(
    @SerializedName("filter")
    val filter: List<String>? = null
)
