/*
 * Request body that identifies a card holder by a card number, a phone number, or both.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so a caller sets only the identifier it has.
 */
data class CardHolderRequest(
    @SerializedName("pan")
    val pan: String? = null,
    @SerializedName("phone")
    val phone: String? = null
)
