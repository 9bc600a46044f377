/*
 * Sets a card PIN; cardId serializes under key id, and code defaults to null.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.request

import com.google.gson.annotations.SerializedName

data class SetPinRequest(
    @SerializedName("id") val cardId: String,
    @SerializedName("pin") val pin: String,
    @SerializedName("code") val code: String? = null
)
