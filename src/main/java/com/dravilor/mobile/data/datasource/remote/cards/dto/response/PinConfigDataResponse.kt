/*
 * Gson model of PIN configuration: an optional action plus the pin_min_count and pin_max_count
 * integers, each left null when its key is absent.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName

data class PinConfigDataResponse(
    @SerializedName("action") val action: PinConfigActionResponse? = null,
    @SerializedName("pin_min_count") val pinMinCount: Int? = null,
    @SerializedName("pin_max_count") val pinMaxCount: Int? = null,
)
