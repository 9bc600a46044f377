/*
 * Response envelope whose nullable data carries the quote, while the shared response properties
 * come from BaseResponse.
 */
package com.dravilor.mobile.data.trasfers.data.models.commission

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class GetCommissionResponse(
     @SerializedName("data") val data: GetCommissionDataResponse?
) : BaseResponse()
