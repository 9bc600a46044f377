/*
 * Request body carrying a card id, serialized by Gson as card_id.
 */
package com.dravilor.mobile.data.datasource.remote.smsinfo.dto.request

import com.google.gson.annotations.SerializedName

data class SmsInfoRequest(
    @SerializedName("card_id")
    val id: Int
)
