/*
 * Adds an optional LoanAmountData payload under the JSON key "data" to what BaseResponse carries.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class LoanAmountResponse(
    @SerializedName("data")
    val data: LoanAmountData? = null,
) : BaseResponse()
