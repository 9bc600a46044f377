/*
 * One chat entry parsed by Gson; ChatAdapter chooses its layout from type and groups neighbours by
 * isAdmin. fileStatus has no @SerializedName, so Gson maps it by field name, and ChatAdapter
 * treats null as not yet checked.
 */
package com.dravilor.mobile.screen.communication.chat.model.getmessages.response

import com.google.gson.annotations.SerializedName

data class MessagesDataItem(

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("file")
    var file: String? = null,

    @SerializedName("user_id")
    var userId: String? = null,

    @SerializedName("user_name")
    val userName: String? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("isAdmin")
    val isAdmin: Boolean,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("status")
    val status: String? = null,

    var fileStatus: Int? = null

)
