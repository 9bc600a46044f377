/*
 * Request body sending a vehicle id string and an integer "active" value, both nullable.
 */
package com.dravilor.mobile.screen.vehicle.model

import com.google.gson.annotations.SerializedName

data class EditVehicleRequest(
    @SerializedName("id") var id: String? = null,
    @SerializedName("active") var active: Int? = null
)
