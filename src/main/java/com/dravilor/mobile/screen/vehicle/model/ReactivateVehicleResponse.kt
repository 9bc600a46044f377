package com.dravilor.mobile.screen.vehicle.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanAmountData

/**
 * Like the add answer: the vehicle id and the phones the confirm code went to.
 */
data class ReactivateVehicleResponse(
    @SerializedName("data") var data: LoanAmountData
) : BaseResponse()
