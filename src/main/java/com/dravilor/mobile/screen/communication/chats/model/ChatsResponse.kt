/*
 * Wraps the chat list under the "data" key on top of BaseResponse's fields.
 */
package com.dravilor.mobile.screen.communication.chats.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class ChatsResponse(

	@field:SerializedName("data")
	val data: List<ChatDataItem>? = null) : BaseResponse()
