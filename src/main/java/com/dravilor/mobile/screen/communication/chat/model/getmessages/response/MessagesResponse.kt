/*
 * Response wrapper exposing the messages payload under the JSON key "data", extending
 * BaseResponse.
 */
package com.dravilor.mobile.screen.communication.chat.model.getmessages.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class MessagesResponse(

    @SerializedName("data")
    val data: MessageData? = null

) : BaseResponse()
