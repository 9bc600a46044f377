/*
 * Defines a chat socket contract to connect for one chat with a listener, send typed messages and
 * disconnect.
 */
package com.dravilor.mobile.util.socket

import com.dravilor.mobile.listener.SocketListener

const val MESSAGE = "message"
const val READ = "read"

interface SocketUtil {

    fun connect(chatId: String?, socketListener: SocketListener)

    fun disconnect()

    fun sendMessage(
        id: Int?,
        message: String?,
        url: String?,
        type: String
    )
}
