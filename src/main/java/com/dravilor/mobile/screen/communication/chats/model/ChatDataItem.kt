/*
 * Holds one chat entry as Gson reads it from JSON, each property bound to its snake_case key by
 * @SerializedName. Every field is nullable and defaults to null, so a key missing from the payload
 * leaves null instead of failing.
 */
package com.dravilor.mobile.screen.communication.chats.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets an item be put into an Intent or Bundle.
 */
data class ChatDataItem(
    @SerializedName("message_text")
    val messageText: String? = null,
    @SerializedName("message_user_id")
    val messageUserId: String? = null,
    @SerializedName("message_file")
    val messageFile: Any? = null,
    @SerializedName("type_text")
    val typeText: String? = null,
    @SerializedName("message_date")
    val messageDate: String? = null,
    @SerializedName("message_type")
    val messageType: String? = null,
    @SerializedName("chat_id")
    val chatId: String? = null,
    @SerializedName("type_key")
    val typeKey: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("unread_count")
    val unreadCount: Int? = null
) : Serializable
