package com.dravilor.mobile.screen.vehicle.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The fines service's price; amount is in tiyin, sent as a string. offer is the path of its terms page.
 */
data class Service(
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("offer") val offer: String? = null
) : Serializable
