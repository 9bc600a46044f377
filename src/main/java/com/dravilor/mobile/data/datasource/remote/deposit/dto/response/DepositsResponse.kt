/*
 * Carries the deposits reply, an optional DepositsResponseData under "data", annotated for both
 * Gson and kotlinx serialization.
 */
package com.dravilor.mobile.data.datasource.remote.deposit.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
class DepositsResponse(
	@SerializedName("data")
	val data: DepositsResponseData? = null
): BaseResponse()
