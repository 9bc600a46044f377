/*
 * Holds three optional image references, each mapped by Gson from its JSON key; every field
 * defaults to null and stays mutable, and Serializable lets instances pass through Java
 * serialization.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BankCardLogoItem(
    @SerializedName("cover")
    var cardImage: String? = null,
    @SerializedName("logo_image")
    var bankLogo: String? = null,
    @SerializedName("logo_image_mini")
    var bankLogoMini: String? = null,
) : Serializable
