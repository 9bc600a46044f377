package com.dravilor.mobile.screen.vehicle.model

import com.google.gson.annotations.SerializedName

/**
 * Renews the subscription of a vehicle; urn is the vehicle's id, paid from the card from/fromMFO.
 */
data class ReactivateVehicleRequest(
    @SerializedName("urn") var urn: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("from") var from: String? = null,
    @SerializedName("from_mfo") var fromMFO: String? = null
)
