/*
 * Wraps the prepayment data under the "data" key, alongside whatever BaseResponse itself carries.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class TransferPrepaymentResponse(
    @SerializedName("data") val data: TransferPrepaymentData? = null,
) : BaseResponse()
