/*
 * Gson model mapping a required "sms" flag and an optional "send_to" string, which defaults to
 * null.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model.reset

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SmsResponse(
        @SerializedName("sms")
        val sms: Boolean,

        @SerializedName("send_to")
        val sendTo: String? = null
) : Serializable
