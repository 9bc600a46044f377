/*
 * Rates request whose optional filter list is sent under the JSON key "filter".
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.request

import com.google.gson.annotations.SerializedName

data class RatesRequest(
    @SerializedName("filter")
    val filter: List<String>? = null
)
