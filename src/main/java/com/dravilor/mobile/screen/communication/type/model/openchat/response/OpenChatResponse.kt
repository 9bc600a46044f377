/*
 * Gson open-chat reply: BaseResponse plus a nullable OpenMessageData under the data key.
 */
package com.dravilor.mobile.screen.communication.type.model.openchat.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class OpenChatResponse(
	@SerializedName("data") val data: OpenMessageData? = null
) : BaseResponse()
