/*
 * Gson-mapped messages payload holding the message list plus id, status and type fields, all
 * nullable so absent JSON keys stay null.
 */
package com.dravilor.mobile.screen.communication.chat.model.getmessages.response

import com.google.gson.annotations.SerializedName

data class MessageData(

    @SerializedName("type_text")
    val typeText: String? = null,

    @SerializedName("messages")
    val messages: MutableList<MessagesDataItem>? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type_key")
    val typeKey: String? = null,

    @SerializedName("status")
    val status: String? = null

)
