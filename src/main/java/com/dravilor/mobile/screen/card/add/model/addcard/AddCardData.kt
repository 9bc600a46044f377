/*
 * Gson model of add-card result data; each field defaults to null, so a missing JSON key reads as
 * null.
 */
package com.dravilor.mobile.screen.card.add.model.addcard

import com.google.gson.annotations.SerializedName

data class AddCardData(

        @SerializedName("send_to")
        val sendTo: String? = null,

        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("confirmation")
        val confirmation: Boolean? = null
)
