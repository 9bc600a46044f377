/*
 * Holds PIN length limits, a send_to target and an sms flag that Gson reads from the named JSON
 * keys; being Serializable lets it travel in an Intent.
 */
package com.dravilor.mobile.screen.other.changepassword.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardPasswordDataItem(
    @SerializedName("pin_min_count") val pinMinCount: Int? = null,
    @SerializedName("pin_max_count") val pinMaxCount: Int? = null,
    @SerializedName("send_to") val sendTo: String? = null,
    @SerializedName("sms") val sms: Boolean
) : Serializable
