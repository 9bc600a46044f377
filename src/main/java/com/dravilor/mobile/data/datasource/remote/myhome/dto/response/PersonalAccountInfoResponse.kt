/*
 * Response body whose "data" JSON array Gson maps into a nullable list of HistoryAdditional
 * entries.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class PersonalAccountInfoResponse(

	@SerializedName("data")
	val data: List<HistoryAdditional>? = null,
) : BaseResponse()
