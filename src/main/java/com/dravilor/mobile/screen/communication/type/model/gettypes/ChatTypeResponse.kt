/*
 * Gson chat-type list reply; the list and every element in it are nullable.
 */
package com.dravilor.mobile.screen.communication.type.model.gettypes

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class ChatTypeResponse(
	@SerializedName("data") val data: List<ChatTypeDataItem?>? = null
) : BaseResponse()
