/*
 * Response that extends BaseResponse with a LoanAmountData payload parsed from the JSON key
 * "data".
 */
package com.dravilor.mobile.screen.vehicle.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanAmountData

data class AddVehicleResponse(
    @SerializedName("data") var data: LoanAmountData
) : BaseResponse()
