package com.dravilor.mobile.screen.vehicle.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The fines service's price; amount is in tiyin, sent as a string.
 */
data class Service(
    @SerializedName("amount") val amount: String? = null
) : Serializable
