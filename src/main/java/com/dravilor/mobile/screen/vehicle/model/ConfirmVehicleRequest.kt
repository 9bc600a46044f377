/*
 * Confirmation request body; id and code have no annotations, so Gson uses their property names as
 * keys.
 */
package com.dravilor.mobile.screen.vehicle.model

import com.google.gson.annotations.SerializedName

data class ConfirmVehicleRequest(
    val id: Int,
    val code: String,
    @SerializedName("from") var from: String? = null,
    @SerializedName("from_mfo") var fromMFO: String? = null
)
