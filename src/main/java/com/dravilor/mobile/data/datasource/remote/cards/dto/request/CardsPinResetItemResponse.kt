/*
 * PIN-reset reply data holding the minimum and maximum PIN counts, a send-to value and an SMS
 * flag.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.request

import com.google.gson.annotations.SerializedName

data class CardsPinResetItemResponse(
    @SerializedName("pin_min_count") val pinMinCount: Int? = null,
    @SerializedName("pin_max_count") val pinMaxCount: Int? = null,
    @SerializedName("send_to") val sendTo: String? = null,
    @SerializedName("sms") val sms: Boolean
)
