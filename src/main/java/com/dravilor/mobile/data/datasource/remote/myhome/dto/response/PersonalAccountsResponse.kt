/*
 * Response body listing personal accounts; both the "data" list and any element in it may be null
 * after Gson parsing.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class PersonalAccountsResponse(

	@SerializedName("data")
	val data: List<PersonalAccountItem?>? = null,
) : BaseResponse()
