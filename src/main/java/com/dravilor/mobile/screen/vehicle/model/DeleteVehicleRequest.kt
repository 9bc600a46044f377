/*
 * Request body carrying the vehicle id as a nullable string under "id".
 */
package com.dravilor.mobile.screen.vehicle.model

import com.google.gson.annotations.SerializedName

data class DeleteVehicleRequest(
    @SerializedName("id") var id: String? = null
)
