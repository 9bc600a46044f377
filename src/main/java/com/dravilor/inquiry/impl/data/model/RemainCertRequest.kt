/*
 * Gson request body for a Remain certificate, carrying the card id and a language code.
 */
package com.dravilor.inquiry.impl.data.model

import com.google.gson.annotations.SerializedName

data class RemainCertRequest(
    @SerializedName("card_id")
    val cardId: Long,
    @SerializedName("lang")
    val language: String,
)
