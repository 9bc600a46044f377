/*
 * Response extending BaseResponse that keeps the "data" object as a loose String-to-Any map.
 */
package com.dravilor.mobile.screen.vehicle.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class EditVehicleResponse(
    @SerializedName("data") var data: HashMap<String, Any>
) : BaseResponse()
