/*
 * Extends BaseResponse with an optional ApplyToLoanConfirmData payload under the JSON key "data",
 * which is null when absent.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class ApplyToLoanConfirmResponse(
    @SerializedName("data")
    val data: ApplyToLoanConfirmData? = null,
) : BaseResponse()
