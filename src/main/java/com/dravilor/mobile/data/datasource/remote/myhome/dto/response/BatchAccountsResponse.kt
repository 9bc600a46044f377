/*
 * Wraps a nullable list of account items under the "data" key and extends BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

import kotlinx.serialization.Serializable

@Serializable
class BatchAccountsResponse(
    @SerializedName("data")
    val data: List<BatchAccountsItem>? = null
) : BaseResponse()
