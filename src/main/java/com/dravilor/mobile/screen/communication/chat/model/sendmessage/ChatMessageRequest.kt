/*
 * Message payload whose fields all default to null, so callers set only what they need.
 */
package com.dravilor.mobile.screen.communication.chat.model.sendmessage

data class ChatMessageRequest(
    val id: Int? = null,
    val chat_id: Int? = null,
    val text: String? = null,
    val file: String? = null,
    val type: String? = null,
)
