package com.dravilor.mobile.screen.other.setemailphone.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of a contact change: where the confirm code went; for the Visa alias pre-bind, the
 * holder's name, phone and the card already bound (null when none is).
 */
data class SetContactData(
    @SerializedName("send_to")
    val sendTo: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("connected_card")
    val connectedCard: String? = null,
)
