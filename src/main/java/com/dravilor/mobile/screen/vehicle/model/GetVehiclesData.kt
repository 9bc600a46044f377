/*
 * Payload holding the vehicle list and a Service object; either is null when its key is absent.
 */
package com.dravilor.mobile.screen.vehicle.model

import com.google.gson.annotations.SerializedName

data class GetVehiclesData(
    @SerializedName("vehicles") val vehicles: List<Vehicle>?,
    @SerializedName("service") val service: Service?
)
