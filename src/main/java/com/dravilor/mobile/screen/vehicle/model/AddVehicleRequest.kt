/*
 * Request body for adding a vehicle; every property defaults to null, and Gson maps each one to
 * its annotated key, such as plateNum to "plate_num".
 */
package com.dravilor.mobile.screen.vehicle.model

import com.google.gson.annotations.SerializedName

data class AddVehicleRequest(
    @SerializedName("title") var title: String? = null,
    @SerializedName("plate_num") var plateNum: String? = null,
    @SerializedName("tech_pass_ser") var techPassSer: String? = null,
    @SerializedName("tech_pass_num") var techPassNum: String? = null,
    @SerializedName("from") var from: String? = null,
    @SerializedName("from_mfo") var fromMFO: String? = null
)
