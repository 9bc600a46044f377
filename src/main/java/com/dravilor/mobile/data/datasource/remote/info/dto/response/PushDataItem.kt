/*
 * Gson model for one push entry. Its data field holds the nested PushData payload, and the JSON
 * key "deeplink" fills deeplinkDataItem. Every field defaults to null when its key is absent.
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.response

import com.google.gson.annotations.SerializedName

data class PushDataItem(
    @SerializedName("data")
    val data: PushData? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("send_date")
    val sendDate: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("deeplink")
    val deeplinkDataItem: DeeplinkDataItem? = null
)
