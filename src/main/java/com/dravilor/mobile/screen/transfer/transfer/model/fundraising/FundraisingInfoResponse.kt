/*
 * Response wrapper that adds a nullable fundraising payload to BaseResponse.
 */
package com.dravilor.mobile.screen.transfer.transfer.model.fundraising

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class FundraisingInfoResponse(

	@field:SerializedName("data")
	val data: FundraisingInfoData? = null

) : BaseResponse()
