package com.dravilor.mobile.screen.card.add.model.confirmcard

import com.google.gson.annotations.SerializedName

/**
The return data type for confirming if a card is added.

It includes card information such as ID, PAN, expiry, state, balance, and UI color data.
 */
data class ConfirmCardData(
    @SerializedName("balance") val balance: Any? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("expire") val expire: String? = null,
    @SerializedName("is_main") val isMain: Int? = null,
    @SerializedName("pattern") val pattern: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("listState") val state: String? = null,
    @SerializedName("pan") val pan: String? = null,
    @SerializedName("title") val title: String? = null
)
