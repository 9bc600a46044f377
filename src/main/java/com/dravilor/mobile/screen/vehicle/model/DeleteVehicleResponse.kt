/*
 * Response extending BaseResponse; its "data" object is read as an untyped String-to-Any map.
 */
package com.dravilor.mobile.screen.vehicle.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class DeleteVehicleResponse(
    @SerializedName("data") var data: HashMap<String, Any>
) : BaseResponse()
