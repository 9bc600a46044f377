/*
 * Holds the image references Gson reads from a card cover JSON object. Each key maps to a nullable
 * string, so a missing key leaves its field null.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName

data class UserCardCoverResponse(
    @SerializedName(value = "cover") val cardCover: String? = null,
    @SerializedName(value = "cover_mini") val cardLogoMini: String? = null,
    @SerializedName(value = "logo_image") val bankLogo: String? = null,
    @SerializedName(value = "logo_image_mini") val bankLogoMini: String? = null,
) {

}
