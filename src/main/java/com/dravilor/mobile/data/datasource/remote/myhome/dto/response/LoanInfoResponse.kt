/*
 * Wraps the loan payload found under the "data" key, alongside whatever fields BaseResponse adds.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

import kotlinx.serialization.Serializable

@Serializable
data class LoanInfoResponse(
    @SerializedName("data")
    val data: LoanInfoItemResponse? = null
) : BaseResponse()
