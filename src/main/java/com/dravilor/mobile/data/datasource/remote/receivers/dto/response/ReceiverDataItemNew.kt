/*
 * A receiver entry with card and bank display data, holder names and a favorite flag.
 */
package com.dravilor.mobile.data.datasource.remote.receivers.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable except isFavorite, which defaults to false and is a var, so the flag can
 * be changed on an existing item without copying it.
 */
data class ReceiverDataItemNew(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("card_number")
    val cardNumber: String? = null,

    @SerializedName("bank_logo")
    val bankLogo: String? = null,

    @SerializedName("pattern")
    val pattern: String? = null,

    @SerializedName("vendor")
    val vendor: String? = null,

    @SerializedName("is_favorite")
    var isFavorite: Boolean = false,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("first_name")
    val firstName: String? = null,
)
