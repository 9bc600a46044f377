/*
 * Gson model of the set-PIN result data; the JSON key with_confirm is exposed as otpConfirm, next
 * to a nullable sendTo.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName

data class SetPinDataResponse(
    @SerializedName("with_confirm") val otpConfirm: Boolean? = null,
    @SerializedName("send_to") val sendTo: String? = null,
)
