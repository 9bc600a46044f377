/*
 * Gson model pairing an action type enum with a string value, where either one may be null.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName

data class PinConfigActionResponse(
    @SerializedName("type") val type: PinConfigActionTypeResponse? = null,
    @SerializedName("value") val value: String? = null,
)
