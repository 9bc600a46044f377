/*
 * Gson model of one NFC card entry. Every property is nullable with a null default, so a key
 * missing from the JSON leaves that property null.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName

data class NfcCardDataResponse(
    @SerializedName("card_id") val cardId: String? = null,
    @SerializedName("ext_customer_id") val customerId: String? = null,
    @SerializedName("masked_pan") val maskedPan: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
)
