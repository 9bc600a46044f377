/*
 * Response extending BaseResponse whose nullable "data" field holds the vehicle list and service
 * in GetVehiclesData.
 */
package com.dravilor.mobile.screen.vehicle.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class GetVehiclesResponse(
    @SerializedName("data") val data: GetVehiclesData?
) : BaseResponse()
