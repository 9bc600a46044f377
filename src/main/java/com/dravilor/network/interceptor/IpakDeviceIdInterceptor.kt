/*
 * Rewrites every request to carry headers for the app id, version, language, device, antifraud
 * cookie and telecom client id. Each is set with header(), so a same-named header already on the
 * request is replaced.
 */
package com.dravilor.network.interceptor

import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.antifraud.api.AntifraudTelecomManager
import com.dravilor.device.api.DeviceIdManager
import com.aldavik.app.IpakLocaleManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class IpakDeviceIdInterceptor @Inject constructor(
    private val deviceIdManager: DeviceIdManager,
    private val antiFraudManager: AntifraudManager,
    private val localeManager: IpakLocaleManager,
    private val telecomAntifraud: AntifraudTelecomManager,
) : Interceptor {

    /**
     * Fetched on first use, blocking that request's thread until the call returns; a failed result
     * becomes an empty string and stays cached for the interceptor's lifetime.
     */
    private val telecomAfClientId: String by lazy {
        runBlocking { telecomAntifraud.getClientInstanceId().getOrNull() ?: "" }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // Connection: close stops the connection from being reused for later requests.
        requestBuilder.header(CONNECTION_HEADER_KEY, CONNECTION_HEADER_VALUE)
        requestBuilder.header(ID_HEADER_KEY, deviceIdManager.appId)
        requestBuilder.header(VERSION_HEADER_KEY, deviceIdManager.appVersion)
        requestBuilder.header(LANG_HEADER_KEY, localeManager.locale.language)
        requestBuilder.header(DEVICE_HEADER_KEY, deviceIdManager.deviceNameAndOSVersion)
        requestBuilder.header(COOKIE_HEADER_KEY, antiFraudManager.getCookies())
        requestBuilder.header(TELECOM_AF_KEY, telecomAfClientId)
        return chain.proceed(requestBuilder.build())
    }

    private companion object {
        const val CONNECTION_HEADER_KEY = "Connection"
        const val CONNECTION_HEADER_VALUE = "close"
        const val ID_HEADER_KEY = "X-MobileID"
        const val VERSION_HEADER_KEY = "X-MobileVersion"
        const val LANG_HEADER_KEY = "X-MobileLang"
        const val DEVICE_HEADER_KEY = "X-MobileDevice"
        const val COOKIE_HEADER_KEY = "Cookie"
        const val TELECOM_AF_KEY = "TelecomClientInstanceId"
    }
}
