package com.dravilor.mobile.di.module

import android.content.Context
import com.dravilor.device.api.DeviceIdManager
import com.dravilor.mobile.util.LogUtil
import com.dravilor.mobile.util.socket.SocketUtil
import com.dravilor.mobile.util.socket.SocketUtilImpl
import com.dravilor.network.manager.AccessTokenManager
import com.dravilor.other.impl.BuildConfig
import dagger.Module
import dagger.Provides
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.engineio.client.Transport
import javax.inject.Singleton

/**
 * The chat's socket.io connection on the bank's host, authorised by the access token and the device id.
 * Nothing connects until SocketUtil.connect is called.
 */
@Module
class SocketModule {

    @Provides
    @Singleton
    fun provideSocket(accessTokenManager: AccessTokenManager, deviceIdInterceptor: DeviceIdManager): Socket {
        val options = IO.Options().apply {
            query = "token=${accessTokenManager.token().orEmpty()}&device_id=${deviceIdInterceptor.appId}"
        }
        // The query is built once, here; each connection's transport is given the token current at that connection.
        return IO.socket(BuildConfig.MAIN_URL, options).apply {
            io().on(Manager.EVENT_TRANSPORT) { (it[0] as Transport).query["token"] = accessTokenManager.token().orEmpty() }
        }
    }

    @Provides
    @Singleton
    fun provideSocketUtil(context: Context, mSocket: Socket, logUtil: LogUtil): SocketUtil =
        SocketUtilImpl(context, mSocket, logUtil)
}
