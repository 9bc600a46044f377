/*
 * Carries values Gson maps from the JSON keys send_to, id and confirmation; implements
 * Serializable.
 */
package com.dravilor.mobile.screen.auth.confirmation.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegistrationData(
    @SerializedName("send_to") val sendTo: String,
    @SerializedName("id") val id: Int,
    @SerializedName("confirmation") val confirmation: Boolean
) : Serializable
