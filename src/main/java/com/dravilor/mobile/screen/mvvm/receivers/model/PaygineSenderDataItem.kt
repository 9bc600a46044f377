/*
 * Serializable Gson model of one saved sender card: its id, card number, bank logo URL, pattern
 * and favourite flag.
 */
package com.dravilor.mobile.screen.mvvm.receivers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaygineSenderDataItem(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("card_number")
    val cardNumber: String? = null,

    @SerializedName("bank_logo")
    val bankLogoUrl: String? = null,

    @SerializedName("pattern")
    val pattern: String? = null,

    @SerializedName("is_favorite")
    var isFavorite: Boolean? = null
) : Serializable
