/*
 * Wraps an injected Socket.IO socket for one chat. Connect stores the chat id and listener,
 * prepares the security provider, registers handlers and opens the socket, and disconnect closes
 * it and removes the same handlers. Outgoing messages become Gson JSON of a ChatMessageRequest
 * carrying the stored chat id. A server "online" event triggers a READ message and notifies the
 * listener.
 */
package com.dravilor.mobile.util.socket

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.gson.Gson
import com.dravilor.mobile.listener.SocketListener
import com.dravilor.mobile.screen.communication.chat.model.sendmessage.ChatMessageRequest
import com.dravilor.mobile.util.LogUtil
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext

class SocketUtilImpl(
    val context: Context,
    val mSocket: Socket,
    val logUtil: LogUtil
) : SocketUtil {

    /**
     * Set by connect; until then the online handler has nobody to notify.
     */
    var mSocketListener: SocketListener? = null

    /**
     * Must be null or numeric text, because sendMessage converts it with toInt, which throws
     * otherwise.
     */
    var mChatId: String? = null

    override fun connect(chatId: String?, socketListener: SocketListener) {
        mChatId = chatId
        mSocketListener = socketListener
        // Runs before the socket opens, so a Play Services provider update applies to its TLS
        // connection.
        initializeSSLContext(context)
        mSocket.on(Socket.EVENT_CONNECT, onConnect)
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect)
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectionError)
        mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectionTimeOutError)
        mSocket.on(Socket.EVENT_ERROR, onError)
        mSocket.on("chat message", onNewMessage)
        mSocket.on("log message", onLog)
        mSocket.on("online", onOnline)
        // Handlers are registered first so early connect and online events reach them.
        mSocket.connect()
    }

    override fun disconnect() {
        // off needs the same listener instances passed to on, which is why they are held as
        // fields.
        mSocket.disconnect()
        mSocket.off(Socket.EVENT_CONNECT, onConnect)
        mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect)
        mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectionError)
        mSocket.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectionTimeOutError)
        mSocket.off(Socket.EVENT_ERROR, onError)
        mSocket.off("chat message", onNewMessage)
        mSocket.off("log message", onLog)
        mSocket.off("online", onOnline)
    }

    /**
     * Failures are printed and swallowed, so connecting continues without Play Services.
     */
    private fun initializeSSLContext(context: Context) {
        try {
            SSLContext.getInstance("TLSv1.2")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        try {
            ProviderInstaller.installIfNeeded(context.applicationContext)
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }
    }

    override fun sendMessage(
        id: Int?,
        message: String?,
        url: String?,
        type: String
    ) {
        val json: String
        val gson = Gson()
        // A null or empty url is sent as "", so the JSON always carries a url value.
        if (!url.isNullOrEmpty()) {
            json = gson.toJson(
                ChatMessageRequest(
                    id,
                    mChatId?.toInt(),
                    message,
                    url,
                    type
                )
            )
        } else {
            json = gson.toJson(
                ChatMessageRequest(
                    id,
                    mChatId?.toInt(),
                    message,
                    "",
                    type
                )
            )
        }
        logUtil.log("sent message message: $message, json:$json")

        mSocket.emit("chat message", json)
    }


    private val onConnect = Emitter.Listener {
        logUtil.log("onConnect")

    }
    private val onOnline = Emitter.Listener {
        logUtil.log("onOnline")
        // Marks the chat as read with an empty READ message and no id.
        sendMessage(
            id = null,
            message = "",
            url = "",
            type = READ
        )
        mSocketListener?.onOnline()
    }

    private val onDisconnect = Emitter.Listener {
        logUtil.log("onDisconnect")
    }

    private val onError = Emitter.Listener {
        logUtil.log("onError")
    }

    private val onConnectionError = Emitter.Listener {
        logUtil.log("onConnectionError")
        // Errors and timeouts stop the socket instead of leaving reconnection running.
        mSocket.disconnect()
    }

    private val onConnectionTimeOutError = Emitter.Listener {
        logUtil.log("onConnectionTimeOutError")
        mSocket.disconnect()
    }

    private val onLog = Emitter.Listener {
        logUtil.log("onLog")
    }

    /**
     * Incoming chat messages are only logged and are not passed to the listener.
     */
    private val onNewMessage = Emitter.Listener {
        logUtil.log("onNewMessage")
    }


}
