/*
 * Carries a card's account details as Gson reads them from JSON. Every field is a nullable string
 * that stays null when its key is absent.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName

data class UserCardDetailsResponse(
    @SerializedName(value = "mfo") val branch: String? = null,
    @SerializedName(value = "account") val account: String? = null,
    @SerializedName(value = "transit_account") val transitAccount: String? = null,
    @SerializedName(value = "transit_account_y") val transitAccountY: String? = null,
    @SerializedName(value = "update_at") val updateAt: String? = null,
    @SerializedName(value = "card_key") val cardKey: String? = null
) {

}
