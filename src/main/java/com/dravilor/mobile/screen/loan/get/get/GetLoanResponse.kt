/*
 * Gson response that extends BaseResponse with an optional data payload.
 */
package com.dravilor.mobile.screen.loan.get.get

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class GetLoanResponse(

	@field:SerializedName("data")
	val data: Data? = null
) : BaseResponse()
