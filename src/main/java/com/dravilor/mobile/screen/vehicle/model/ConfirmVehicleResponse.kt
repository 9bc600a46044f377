/*
 * Response extending BaseResponse whose "data" object is parsed into an untyped String-to-Any map.
 */
package com.dravilor.mobile.screen.vehicle.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class ConfirmVehicleResponse(
    @SerializedName("data") var data: HashMap<String, Any>
) : BaseResponse()
