/*
 * Request body carrying an optional message id, null by default.
 */
package com.dravilor.mobile.screen.communication.chat.model.getmessages.request

data class MessagesRequestId(

    val id: String? = null

)
