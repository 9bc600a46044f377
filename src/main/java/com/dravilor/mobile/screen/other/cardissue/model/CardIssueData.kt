/*
 * Gson-mapped card issue payload read from the JSON keys offer_url, send_to and amount; absent
 * keys stay null.
 */
package com.dravilor.mobile.screen.other.cardissue.model

import com.google.gson.annotations.SerializedName

data class CardIssueData(
    @SerializedName("offer_url")
    val offerUrl: String? = null,

    @SerializedName("send_to")
    val sendTo: String? = null,

    @SerializedName("amount")
    val amount: Long? = null
)
