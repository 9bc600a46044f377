/*
 * Request body for creating a transfer, serialized by Gson under snake_case keys. Every field is
 * optional, defaulting to null or false, so callers fill only what they have.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model

import com.google.gson.annotations.SerializedName

/**
 * The Boolean isSpainFormat is sent under the key name_type and modifyId under id. Both amounts
 * travel as strings.
 */
data class KoronaPayCreateTransferRequest(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("state")
    val state: Int? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("middle_name")
    val middleName: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("source_type")
    val sourceType: String? = null,
    @SerializedName("pay_amount")
    val payAmount: String? = null,
    @SerializedName("get_amount")
    val getAmount: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("name_type")
    var isSpainFormat: Boolean = false,
    @SerializedName("id")
    var modifyId: String? = null,
    @SerializedName("promo_code")
    var promoCode: String? = null
)
