/*
 * Wraps a list of deposits under the data key and extends BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.deposit.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

import kotlinx.serialization.Serializable

/**
 * data stays null when the key is missing, which differs from an empty list.
 */
@Serializable
data class DepositResponse(
    @SerializedName("data") val data: List<DepositDataItem>? = null
) : BaseResponse()
