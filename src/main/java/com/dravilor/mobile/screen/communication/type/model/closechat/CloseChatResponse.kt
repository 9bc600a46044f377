/*
 * Gson close-chat reply: BaseResponse plus a nullable payload under the data key.
 */
package com.dravilor.mobile.screen.communication.type.model.closechat

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CloseChatResponse(

	@field:SerializedName("data")
	val data: CloseChatData? = null
) : BaseResponse()
