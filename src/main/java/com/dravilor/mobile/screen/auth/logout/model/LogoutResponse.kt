/*
 * Models the logout reply as a BaseResponse whose JSON "data" field is read into LogoutData.
 */
package com.dravilor.mobile.screen.auth.logout.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class LogoutResponse(

	@SerializedName("data")
	val data: LogoutData? = null
) : BaseResponse()
